// Stand-in for yads.if_ (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class if_ {
    public static void a(adevents.AdEventHolder target) {}
}
