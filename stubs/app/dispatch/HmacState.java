// Stand-in for Tink's PrfMac/PrfHmacJce under the app package the code names (Tink is not on the class path; called members
// only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): an HMAC under the JCE algorithm name, its per-thread Macs and the largest tag it gives (the Mac length).
package app.dispatch;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacState {
    public final Object macs;
    public final int maxTagSize;

    /**
     * Unlike Tink, this accepts keys under 16 bytes and any JCE Mac name.
     */
    public HmacState(String algorithm, SecretKeySpec key) throws GeneralSecurityException {
        engine.MacThreadLocal local = new engine.MacThreadLocal(algorithm, key);
        this.macs = local;
        Mac mac = Mac.getInstance(algorithm);
        mac.init(key);
        this.maxTagSize = mac.getMacLength();
    }
}
