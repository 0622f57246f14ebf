// Stand-in for Tink's thread-local cipher holder under a relocated name (Tink is not on the class path; called members
// only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): one JCE Cipher per thread for a transformation; null where the platform has none.
package concurrent;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

public class ThreadLocalCipher extends ThreadLocal<Cipher> {
    private final String transformation;

    public ThreadLocalCipher(String transformation) {
        this.transformation = transformation;
    }

    @Override
    protected Cipher initialValue() {
        try {
            return Cipher.getInstance(transformation);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
