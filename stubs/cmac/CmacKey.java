// Stand-in for Tink's AesCmacKey under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the
// parameters and the secret key bytes, whose length must match them.
package cmac;

import java.security.GeneralSecurityException;
import support.SecretHolder;

public final class CmacKey {
    public final CmacParameters parameters;
    public final SecretHolder keyBytes;

    private CmacKey(CmacParameters parameters, SecretHolder keyBytes) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
    }

    public static CmacKey create(CmacParameters parameters, SecretHolder keyBytes) throws GeneralSecurityException {
        if (((binary.Bytes) keyBytes.value).size() != parameters.keySizeBytes) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        return new CmacKey(parameters, keyBytes);
    }
}
