// Stand-in for yads.z70 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class z70 {
    public static void a(l41 target) {}
}
