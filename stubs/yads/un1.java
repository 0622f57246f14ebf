// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a Yandex Mobile Ads SDK internal whose a() a deferred Runnable runs.
package yads;

public class un1 {
    public void a(o51 first, zn1 second) { throw new UnsupportedOperationException("yads.un1.a: Yandex Mobile Ads SDK internals, not served"); }
}
