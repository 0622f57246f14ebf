// Stand-in for yads.rl3 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class rl3 {
    public static void a(android.view.ViewGroup parent, android.view.View child) {}
}
