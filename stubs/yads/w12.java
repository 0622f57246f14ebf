// Stand-in for yads.w12 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class w12 {
    public static void a(w12 target, x12 arg) {}

    public static void a(w12 target, w32 arg) {}

    public static void a(w12 target, java.util.ArrayList list) {}

    public static void a(w12 target, l4_2 arg) {}
}
