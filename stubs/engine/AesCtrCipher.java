// Stand-in for Tink's AesCtrJceCipher under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java):
// the platform's AES/CTR cipher per thread.
package engine;

import concurrent.ThreadLocalCipher;

public final class AesCtrCipher {
    public static final ThreadLocalCipher CIPHER = new ThreadLocalCipher("AES/CTR/NoPadding");

    private AesCtrCipher() {}
}
