// Stand-in for yads.mr0 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class mr0 {
    public static void a(long time, rv1 first, sv1 second) {}
}
