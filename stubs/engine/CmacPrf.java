// Stand-in for Tink's PrfAesCmac under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): an AES-CMAC
// pseudo-random function over the key.
package engine;

import java.security.GeneralSecurityException;

public final class CmacPrf {
    public final cmac.CmacKey key;

    private CmacPrf(cmac.CmacKey key) {
        this.key = key;
    }

    public static CmacPrf create(cmac.CmacKey key) throws GeneralSecurityException {
        KeySizes.validateAes(((binary.Bytes) key.keyBytes.value).size());
        return new CmacPrf(key);
    }
}
