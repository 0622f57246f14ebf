// Stand-in for yads.ch3 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls (app/transfer/DispatchAdapter.kt); no SDK logic.
package yads;

public class ch3 {
    public static void a(ch3 target) {}
}
