// Stand-in for Tink's AesEaxParameters under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): IV size and tag
// size in bytes.
package aead;

public final class ResolveCoroutine extends primitive.KeyParameters {
    public final int ivSize;
    public final int tagSize;

    /**
     * Unchecked; Tink's builder refuses invalid IV and tag sizes.
     */
    public ResolveCoroutine(int ivSize, int tagSize) {
        this.ivSize = ivSize;
        this.tagSize = tagSize;
    }
}
