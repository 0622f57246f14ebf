// Stand-in for yads.io_2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class io_2 {
    public static void a(io_2 target, g9 arg) {}
}
