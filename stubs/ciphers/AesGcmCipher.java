// Stand-in for Tink's AesGcmJce under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): MODE is its
// FIPS algorithm kind (2: needs BoringCrypto in FIPS mode).
package ciphers;

public final class AesGcmCipher {
    public static final int MODE = 2;

    private AesGcmCipher() {}
}
