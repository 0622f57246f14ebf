// Stand-in for the format conversions of Tink's LegacyKmsEnvelopeAeadProtoSerialization under a relocated name (Tink is not
// on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): envelope parameters to and from their key format, and the variant to
// the output prefix type (as FirstConnectPlan).
package aead;

import com.google.crypto.tink.shaded.protobuf.v_2;
import java.security.GeneralSecurityException;
import proto.KmsEnvelopeAeadKeyFormat;
import proto.OutputPrefixType;

public final class HomePlan {
    private HomePlan() {}

    public static KmsEnvelopeAeadKeyFormat toFormat(GiftboxPlan parameters) {
        v_2 builder = KmsEnvelopeAeadKeyFormat.newBuilder();
        builder.f();
        KmsEnvelopeAeadKeyFormat.setKekUri((KmsEnvelopeAeadKeyFormat) builder.c, parameters.kekUri);
        KmsEnvelopeAeadKeyFormat.setDekTemplate((KmsEnvelopeAeadKeyFormat) builder.c, parameters.dekTemplate);
        return (KmsEnvelopeAeadKeyFormat) builder.a();
    }

    public static OutputPrefixType toOutputPrefixType(KmsVariant variant) throws GeneralSecurityException {
        return FirstConnectPlan.toOutputPrefixType(variant);
    }

    public static GiftboxPlan fromFormat(KmsEnvelopeAeadKeyFormat format, OutputPrefixType outputPrefixType)
            throws GeneralSecurityException {
        return new GiftboxPlan(format.getKekUri(), FirstConnectPlan.toVariant(outputPrefixType), format.getDekTemplate());
    }
}
