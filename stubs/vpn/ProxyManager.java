// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): ics-openvpn's Orbot helper (not served): instance() and start(connection); there is no Orbot here.
package vpn;

public final class ProxyManager {
    private static final ProxyManager INSTANCE = new ProxyManager();

    public static ProxyManager instance() { return INSTANCE; }

    public void start(Object connection) { throw new UnsupportedOperationException("Orbot proxy is not available"); }
}
