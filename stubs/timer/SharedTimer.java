// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a process-wide time offset loaded once (two locks, the loaded flag and the offset).
package timer;

public final class SharedTimer {
    public static final Object loadLock = new Object();
    public static final Object valueLock = new Object();
    public static boolean isInitialized = false;
    public static long offsetMs = 0L;

    public static long loadOffset() throws java.io.IOException { return 0L; }
}
