// Stand-in for Tink's AesGcmSiv under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the
// AES-GCM-SIV primitive; isGcmSiv tells a platform cipher that really is AES/GCM-SIV.
package ciphers;

import javax.crypto.Cipher;

public final class AesGcmSivCipher implements primitive.AeadPrimitive {
    public static final byte[] EMPTY = new byte[0];

    public static boolean isGcmSiv(Cipher cipher) {
        return cipher.getAlgorithm().toUpperCase(java.util.Locale.ROOT).contains("GCM-SIV");
    }
}
