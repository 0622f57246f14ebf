// Stand-in for yads.md1 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class md1 {
    public static void a(md1 target, android.app.Activity activity) {}
}
