// Stand-in for yads.ff0 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public interface ff0 {
    java.util.List a(int i, l83 l83, int[] values);
}
