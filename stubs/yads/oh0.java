// Stand-in for yads.oh0 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class oh0 {
    public static void b(kotlin.jvm.internal.I_2 target) {}
}
