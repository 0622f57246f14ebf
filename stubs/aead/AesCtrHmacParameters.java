// Stand-in for Tink's AesCtrHmacAeadParameters under a relocated name (Tink is not on the class path; called members only,
// written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): IV size and tag size in bytes, and the HMAC hash (as the JCE names it after "HMAC", e.g. SHA256).
package aead;

public final class AesCtrHmacParameters extends primitive.KeyParameters {
    public final int ivSize;
    public final String hashType;
    public final int tagSize;

    /**
     * Unchecked; Tink's builder refuses IV and tag sizes out of range.
     */
    public AesCtrHmacParameters(int ivSize, String hashType, int tagSize) {
        this.ivSize = ivSize;
        this.hashType = hashType;
        this.tagSize = tagSize;
    }
}
