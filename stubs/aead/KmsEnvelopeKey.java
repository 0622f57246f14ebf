// Stand-in for Tink's LegacyKmsEnvelopeAeadKey under a relocated name (Tink is not on the class path; called members only,
// written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): an envelope key, its parameters and id (null for none; the tink variant needs one).
package aead;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeKey extends primitive.KeyHandle {
    public final GiftboxPlan parameters;
    public final Integer idRequirement;

    private KmsEnvelopeKey(GiftboxPlan parameters, Integer idRequirement) {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }

    public static KmsEnvelopeKey create(GiftboxPlan parameters, Integer idRequirement) throws GeneralSecurityException {
        if ((parameters.variant == KmsVariant.TINK) != (idRequirement != null)) {
            throw new GeneralSecurityException("Id requirement " + idRequirement + " does not match variant "
                    + parameters.variant);
        }
        return new KmsEnvelopeKey(parameters, idRequirement);
    }
}
