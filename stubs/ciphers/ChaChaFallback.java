// Stand-in for Tink's pure-Java ChaCha20-Poly1305 under a relocated name (Tink is not on the class path; called members
// only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the key (32 bytes) and the merged class's kind.
package ciphers;

import java.security.InvalidKeyException;

public final class ChaChaFallback {
    private final byte[] key;
    public final int kind;

    public ChaChaFallback(byte[] key, int kind) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = key.clone();
        this.kind = kind;
    }
}
