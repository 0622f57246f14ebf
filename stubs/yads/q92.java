// Stand-in for yads.q92 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class q92 {
    public void a(o92 arg) {}
}
