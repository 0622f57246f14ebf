// Stand-in for yads.x02 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class x02 {
    public static void a(x02 target) {}

    public static void b(x02 target) {}

    public static void c(x02 target) {}

    public static void a(x02 target, j5_2 arg) {}
}
