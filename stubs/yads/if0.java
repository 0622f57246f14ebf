// Stand-in for yads.if0 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class if0 {
    public java.util.List a(af0 arg, boolean flag, int i, l83 l83, int[] values) { return java.util.Collections.emptyList(); }
}
