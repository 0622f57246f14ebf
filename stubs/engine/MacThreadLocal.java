// Stand-in for Tink's thread-local Mac holder under a relocated name (Tink is not on the class path; called members only,
// written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): one JCE Mac per thread, set up with the key.
package engine;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MacThreadLocal extends ThreadLocal<Mac> {
    private final String algorithm;
    private final SecretKeySpec key;

    public MacThreadLocal(String algorithm, SecretKeySpec key) {
        this.algorithm = algorithm;
        this.key = key;
    }

    @Override
    protected Mac initialValue() {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(key);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
