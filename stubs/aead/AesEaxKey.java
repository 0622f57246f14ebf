// Stand-in for Tink's AES-EAX key under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): its
// secret bytes, parameters, and the output prefix its ciphertexts start with.
package aead;

public final class AesEaxKey extends primitive.KeyHandle {
    public final support.SecretHolder keyBytes;
    public final ResolveCoroutine parameters;
    public final binary.Bytes outputPrefix;

    /**
     * Unchecked; Tink checks the key size and derives the prefix.
     */
    public AesEaxKey(support.SecretHolder keyBytes, ResolveCoroutine parameters, binary.Bytes outputPrefix) {
        this.keyBytes = keyBytes;
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
    }
}
