// Stand-in for yads.f53 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class f53 {
    public static void a(g53 target) {}
}
