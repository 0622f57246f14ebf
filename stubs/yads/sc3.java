// Stand-in for yads.sc3 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class sc3 {
    public static void a(sc3 target) {}
}
