// Stand-in for yads.so (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class so {
    public static void a(so target, g9 arg) {}
}
