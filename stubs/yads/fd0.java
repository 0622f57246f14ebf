// Stand-in for yads.fd0 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class fd0 {
    public static void a(zc0 target) {}
}
