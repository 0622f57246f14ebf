// Stand-in for the measurement SDK's zzic under the obfuscated name (Play services internals: the served
// play-services-measurement's zzic is a different class, a Runnable, so this stands under the gms. package; called
// members only, written from the callers in ads/util/CommonUtils.kt): a measurement component and the log it writes
// to, zzb() at debug level and zze() at warning level.
package gms.measurement.internal;

import android.util.Log;

public class zzic {
    private final Logger log;

    public zzic(String tag) {
        this.log = new Logger(tag);
    }

    public Logger zzaW() {
        return log;
    }

    public static final class Logger {
        private final Level debug;
        private final Level warning;

        Logger(String tag) {
            debug = new Level(tag, Log.DEBUG);
            warning = new Level(tag, Log.WARN);
        }

        public Level zzb() {
            return debug;
        }

        public Level zze() {
            return warning;
        }
    }

    public static final class Level {
        private final String tag;
        private final int priority;

        Level(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        /** Writes message to the log at this level. */
        public void zza(String message) {
            Log.println(priority, tag, message);
        }
    }
}
