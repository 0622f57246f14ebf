// Stand-in for Tink's LegacyKmsEnvelopeAeadParameters under a relocated name (Tink is not on the class path; called members
// only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the URI of the remote key-encryption key, the variant and the data-encryption key template (or null).
package aead;

public final class GiftboxPlan extends primitive.KeyParameters {
    public final String kekUri;
    public final KmsVariant variant;
    public final proto.KeyTemplate dekTemplate;

    public GiftboxPlan(String kekUri, KmsVariant variant, proto.KeyTemplate dekTemplate) {
        this.kekUri = kekUri;
        this.variant = variant;
        this.dekTemplate = dekTemplate;
    }
}
