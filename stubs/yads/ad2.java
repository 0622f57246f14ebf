// Stand-in for yads.ad2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class ad2 {
    public static void a(ad2 target) {}
}
