// Stand-in for the variant conversions of Tink's LegacyKmsAeadProtoSerialization under a relocated name (Tink is not on the
// class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): TINK is the tink prefix, NO_PREFIX is RAW; other prefix types are refused.
package aead;

import java.security.GeneralSecurityException;
import proto.OutputPrefixType;

public final class FirstConnectPlan {
    private FirstConnectPlan() {}

    public static OutputPrefixType toOutputPrefixType(KmsVariant variant) throws GeneralSecurityException {
        if (variant == KmsVariant.TINK) {
            return OutputPrefixType.TINK;
        }
        if (variant == KmsVariant.NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    public static KmsVariant toVariant(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return KmsVariant.TINK;
            case RAW:
                return KmsVariant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
    }
}
