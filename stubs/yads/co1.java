// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a Yandex Mobile Ads SDK internal whose a() a deferred Runnable runs.
package yads;

public class co1 {
    public void a(do1 first, in1 second) { throw new UnsupportedOperationException("yads.co1.a: Yandex Mobile Ads SDK internals, not served"); }
}
