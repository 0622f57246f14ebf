// Stand-in for Tink's ChaCha20Poly1305Jce under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java):
// getCipher gives the platform's ChaCha20-Poly1305 cipher, or fails where it has none.
package ciphers;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

public final class ChaChaCipher implements primitive.AeadPrimitive {
    public static Cipher getCipher() throws GeneralSecurityException {
        return Cipher.getInstance("ChaCha20-Poly1305");
    }
}
