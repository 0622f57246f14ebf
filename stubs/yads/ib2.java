// Stand-in for yads.ib2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class ib2 {
    public static void a(ib2 target) {}
}
