// Stand-in for yads.dg1 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls (app/transfer/DispatchAdapter.kt); no SDK logic.
package yads;

public class dg1 {
    public static String b(dg1 target) {
        throw new UnsupportedOperationException("yads.dg1.b: SDK internals not available");
    }
}
