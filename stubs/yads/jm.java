// Stand-in for yads.jm (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class jm {
    public static void a(jm target, l4_2 arg) {}

    public static void a(jm target, j5_2 arg) {}
}
