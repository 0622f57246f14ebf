// Stand-in for Tink's ChaCha20-Poly1305 key under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): its
// secret bytes, and the output prefix its ciphertexts start with.
package aead;

public final class ChaCha20Poly1305Key extends primitive.KeyHandle {
    public final support.SecretHolder keyBytes;
    public final binary.Bytes outputPrefix;

    /**
     * Unchecked; Tink requires 32 key bytes and derives the prefix.
     */
    public ChaCha20Poly1305Key(support.SecretHolder keyBytes, binary.Bytes outputPrefix) {
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
    }
}
