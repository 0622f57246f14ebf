// Stand-in for yads.ul2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class ul2 {
    public static void a(ul2 target) {}

    public static void b(ul2 target) {}

    public static void c(ul2 target) {}

    public static void a(ul2 target, j5_2 arg) {}

    public static void a(n7_2 target, ul2 owner) {}
}
