// Stand-in for yads.rq2 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class rq2 {
    public void b() {}
}
