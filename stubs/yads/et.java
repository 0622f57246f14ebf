// Stand-in for yads.et (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public interface et {
    void a();
}
