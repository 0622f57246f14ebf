// Stand-in for Tink's AES-GCM key under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): its
// secret bytes, parameters, and the output prefix its ciphertexts start with.
package aead;

public final class AesGcmKey extends primitive.KeyHandle {
    public final support.SecretHolder keyBytes;
    public final SingletonsHolder parameters;
    public final binary.Bytes outputPrefix;

    /**
     * Unchecked; Tink checks the key size and derives the prefix.
     */
    public AesGcmKey(support.SecretHolder keyBytes, SingletonsHolder parameters, binary.Bytes outputPrefix) {
        this.keyBytes = keyBytes;
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
    }
}
