// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): ics-openvpn's state listener type (R8-renamed; the OpenVPNService stand-in is one).
package S9;

public interface SecondSessionBannerPlan {

}
