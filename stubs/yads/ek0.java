// Stand-in for yads.ek0 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class ek0 {
    public static void a(ek0 target) {}
}
