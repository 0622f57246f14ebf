// Stand-in for yads.pi3 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class pi3 {
    public static void a(pi3 target) {}
}
