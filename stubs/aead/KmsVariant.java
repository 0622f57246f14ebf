// Stand-in for Tink's LegacyKmsAeadParameters.Variant (and its envelope twin) under a relocated name (Tink is not on the
// class path; written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): whether ciphertexts carry the tink prefix or none.
package aead;

public enum KmsVariant {
    TINK, NO_PREFIX
}
