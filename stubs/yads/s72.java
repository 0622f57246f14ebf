// Stand-in for yads.s72 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class s72 {
    public static void a(u72 target) {}
}
