// Stand-in for yads.pk0 (obfuscated Yandex Mobile Ads SDK internals, not served): only the members the project's code calls; no SDK logic.
package yads;

public class pk0 {
    public void a(qk0 event, int index) {}
    public void a(qk0 event, Exception error) { throw new UnsupportedOperationException("yads.pk0.a: Yandex Mobile Ads SDK internals, not served"); }
}
