// Stand-in for yads.tl2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class tl2 {
    public static void a(tl2 target, md1 arg) {}

    public static void a(tl2 target, l4_2 arg) {}
}
