// Stand-in for yads.wl2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class wl2 {
    public static void a(wl2 target) {}

    public static void b(wl2 target) {}

    public static void c(wl2 target) {}

    public static void a(wl2 target, j5_2 arg) {}

    public static void a(wl2 target, fx2 arg) {}

    public static void a(n7_2 target, wl2 owner) {}
}
