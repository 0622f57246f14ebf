// Stand-in for Tink's TinkFipsUtil under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): FIPS-only
// mode is off here, so every algorithm kind (1 not FIPS, 2 needing BoringCrypto) may be used.
package fips;

public final class FipsPolicy {
    /** Whether only FIPS-approved algorithms may be used: not in this build. */
    public static final boolean FIPS_ONLY = false;

    private FipsPolicy() {}

    public static boolean isCompatible(int algorithmKind) {
        return !FIPS_ONLY;
    }

    public static boolean isAvailable(int algorithmKind) {
        return !FIPS_ONLY;
    }
}
