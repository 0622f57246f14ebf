// Stand-in for Tink's AesEaxJce under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the
// AES-EAX primitive (ID its FIPS algorithm kind, 1: not FIPS-approved).
package engine;

public final class AesEaxCipher {
    public static final int ID = 1;
}
