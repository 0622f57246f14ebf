// Stand-in for yads.uw2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls (also app/transfer/DispatchAdapter.kt); no SDK logic.
package yads;

public class uw2 {
    public static boolean a(uw2 target) { return true; }
    public static void a(km target) {}
}
