// Stand-in for yads.id (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class id {
    public static void a(android.content.DialogInterface dialog) {}
}
