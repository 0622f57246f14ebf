// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): androidx.lifecycle.ProcessLifecycleOwner under R8-renamed fields (the served one keeps them private): started and resumed counts, pause/stop sent flags, its registry.
package lifecycleprocess;

public class ProcessLifecycleOwner implements androidx.lifecycle.LifecycleOwner {
    /** Started activities. */
    public int b;
    /** Resumed activities. */
    public int c;
    /** ON_PAUSE has been sent. */
    public boolean d = true;
    /** ON_STOP has been sent. */
    public boolean e = true;
    /** The process lifecycle. */
    public final androidx.lifecycle.LifecycleRegistry g = new androidx.lifecycle.LifecycleRegistry(this);

    @Override public androidx.lifecycle.Lifecycle getLifecycle() { return g; }
}
