// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/CallableDispatcher.java): strongSwan's VPN state service (device-level library, not served; see CharonVpnService) and its static a() a Callable runs; it holds no state here.
package org.strongswan.android.logic;

public class VpnStateService {
    /**
     * This stub always throws, unlike strongSwan's service, which keeps the VPN state.
     */
    public static Object a(VpnStateService service) { throw new UnsupportedOperationException("strongSwan VpnStateService is not available"); }
}
