// Stand-in for Tink's Validators.validateAesKeySize under a relocated name (Tink is not on the class path; called members
// only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): AES keys are 16, 24 or 32 bytes.
package engine;

import java.security.InvalidAlgorithmParameterException;

public final class KeySizes {
    private KeySizes() {}

    public static void validateAes(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 24 && sizeInBytes != 32) {
            throw new InvalidAlgorithmParameterException("invalid key size " + sizeInBytes
                    + "; only 128-bit, 192-bit and 256-bit AES keys are supported");
        }
    }
}
