// Stand-in for Tink's LegacyKmsAeadKey under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): a
// key held by a key management service, its parameters and id (null for none; the tink variant needs one).
package aead;

import java.security.GeneralSecurityException;

public final class ExitRemoveAdsPlan extends primitive.KeyHandle {
    public final CountryDetectionRepository parameters;
    public final Integer idRequirement;

    private ExitRemoveAdsPlan(CountryDetectionRepository parameters, Integer idRequirement) {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }

    public static ExitRemoveAdsPlan create(CountryDetectionRepository parameters, Integer idRequirement)
            throws GeneralSecurityException {
        if ((parameters.variant == KmsVariant.TINK) != (idRequirement != null)) {
            throw new GeneralSecurityException("Id requirement " + idRequirement + " does not match variant "
                    + parameters.variant);
        }
        return new ExitRemoveAdsPlan(parameters, idRequirement);
    }
}
