// Stand-in for Tink's AES-CTR-HMAC key under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): its
// secret bytes, parameters, and the output prefix its ciphertexts start with.
package aead;

public final class AesCtrHmacKey extends primitive.KeyHandle {
    public final support.SecretHolder aesKey;
    public final support.SecretHolder hmacKey;
    public final AesCtrHmacParameters parameters;
    public final binary.Bytes outputPrefix;

    /**
     * Unchecked; Tink checks both key sizes and derives the prefix from variant and id.
     */
    public AesCtrHmacKey(support.SecretHolder aesKey, support.SecretHolder hmacKey, AesCtrHmacParameters parameters, binary.Bytes outputPrefix) {
        this.aesKey = aesKey;
        this.hmacKey = hmacKey;
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
    }
}
