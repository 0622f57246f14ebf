// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): stream helpers: dispose closes an in-memory stream.
package streams;

public final class StreamHelper {
    private StreamHelper() {}

    /** Closes the stream; closing an in-memory stream cannot fail in a way that matters, so errors are dropped. */
    public static void dispose(java.io.InputStream stream) {
        try { stream.close(); } catch (java.io.IOException ignored) { }
    }
}
