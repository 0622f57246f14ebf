// Stand-in for yads.ao0 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls (app/transfer/DispatchAdapter.kt); no SDK logic.
package yads;

public class ao0 {
    public static void a(kn1 target, nf2 listener) {}
}
