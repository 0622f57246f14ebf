// Stand-in for yads.fi0 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class fi0 {
    public static void a(fi0 target, android.content.DialogInterface dialog) {}
}
