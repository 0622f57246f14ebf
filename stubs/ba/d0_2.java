// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a thread-factory helper (e names the threads by the format).
package ba;

public class d0_2 {
    /**
     * This ignores nameFormat, so threads get default pool names instead of formatted ones.
     */
    public static java.util.concurrent.ThreadFactory e(String nameFormat) { return java.util.concurrent.Executors.defaultThreadFactory(); }
}
