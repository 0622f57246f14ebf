// Stand-in for yads.xl1 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls (app/transfer/DispatchAdapter.kt); no SDK logic.
package yads;

public class xl1 {
    public static int a(nx0 target, jl1 item) {
        throw new UnsupportedOperationException("yads.xl1.a: SDK internals not available");
    }
}
