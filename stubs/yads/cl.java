// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a Yandex Mobile Ads SDK internal whose b() a deferred Runnable runs.
package yads;

public class cl {
    public void b(nx0 first, va0 second) { throw new UnsupportedOperationException("yads.cl.b: Yandex Mobile Ads SDK internals, not served"); }
}
