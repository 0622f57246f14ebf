// Stand-in for Tink's AesCmacParameters under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java):
// the key size in bytes (16 or 32) and a full 16-byte tag.
package cmac;

import java.security.GeneralSecurityException;

public final class CmacParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;

    private CmacParameters(int keySizeBytes, int tagSizeBytes) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
    }

    public static CmacParameters forKeySize(int keySizeBytes) throws GeneralSecurityException {
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw new GeneralSecurityException("Invalid key size " + keySizeBytes + "; only 16-byte and 32-byte AES keys are supported");
        }
        // The tag is always 16 bytes here, while Tink's builder accepts tag sizes from 10 to 16.
        return new CmacParameters(keySizeBytes, 16);
    }
}
