// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): where a worker delivers each produced result.
package sink;

public interface ResultSink {
    void deliver(Object result);
}
