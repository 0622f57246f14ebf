// Stand-in for yads.wc1 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class wc1 {
    public static void b(wc1 target, g9 arg) {}
}
