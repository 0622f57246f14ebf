// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): a merged deferred Runnable of library internals, chosen by kind; what each kind does is not known from its callers.
package B0;

public class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredTask(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }

    @Override public void run() { throw new UnsupportedOperationException("B0.DeferredTask " + kind + ": library internals, not served"); }
}
