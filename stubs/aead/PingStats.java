// Stand-in for Tink's AES-GCM-SIV key under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): its
// secret bytes, and the output prefix its ciphertexts start with.
package aead;

public final class PingStats extends primitive.KeyHandle {
    public final support.SecretHolder keyBytes;
    public final binary.Bytes outputPrefix;

    /**
     * Unchecked; Tink checks the key size and derives the prefix.
     */
    public PingStats(support.SecretHolder keyBytes, binary.Bytes outputPrefix) {
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
    }
}
