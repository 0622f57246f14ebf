// Stand-in for Tink's LegacyKmsAeadParameters under a relocated name (Tink is not on the class path; called members only,
// written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the URI of the remote key and the variant.
package aead;

public final class CountryDetectionRepository extends primitive.KeyParameters {
    public final String keyUri;
    public final KmsVariant variant;

    public CountryDetectionRepository(String keyUri, KmsVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }
}
