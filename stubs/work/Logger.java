// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): WorkManager's logger under a relocated name: hands on to android.util.Log.
package work;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() { return INSTANCE; }

    public void error(String tag, String message) { android.util.Log.e(tag, message); }

    /**
     * Always logs; WorkManager drops debug below its set level.
     */
    public void debug(String tag, String message) { android.util.Log.d(tag, message); }

    public void debug(String tag, String message, Throwable error) { android.util.Log.d(tag, message, error); }
}
