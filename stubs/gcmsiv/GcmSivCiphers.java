// Stand-in for Tink's AES-GCM-SIV cipher holder under a relocated name (Tink is not on the class path; called members
// only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the platform's AES/GCM-SIV cipher per thread (null where it has none).
package gcmsiv;

import concurrent.ThreadLocalCipher;

public final class GcmSivCiphers {
    public static final ThreadLocalCipher CIPHER = new ThreadLocalCipher("AES/GCM-SIV/NoPadding");

    private GcmSivCiphers() {}
}
