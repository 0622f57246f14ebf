// Stand-in for yads.vl2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class vl2 {
    public static void a(l4_2 target, vl2 owner) {}

    public static void a(vl2 target, es2 arg) {}
}
