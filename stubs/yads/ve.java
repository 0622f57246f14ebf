// Stand-in for yads.ve (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class ve {
    public static void a(ve target, bg arg) {}
}
