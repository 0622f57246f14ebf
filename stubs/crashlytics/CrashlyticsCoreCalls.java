// Stand-in for R8-made static lambda bodies on Firebase Crashlytics' CrashlyticsCore (the served firebase-crashlytics
// keeps them private; called from tasks/CallableDispatcher.java and dispatch/DispatchTask.java): each hands on to the
// real CrashlyticsCore.
package crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class CrashlyticsCoreCalls {
    private CrashlyticsCoreCalls() {}

    /** The previous-crash check (a Callable giving a Boolean): the served library's own private lambda. */
    public static Object b(CrashlyticsCore core) throws java.io.IOException {
        try {
            Method check = CrashlyticsCore.class.getDeclaredMethod("lambda$checkForPreviousCrash$10");
            check.setAccessible(true);
            return check.invoke(core);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof java.io.IOException) throw (java.io.IOException) cause;
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Records a non-fatal throwable with its custom keys. */
    @SuppressWarnings("unchecked")
    public static void i(CrashlyticsCore core, Throwable throwable, Map keys) {
        if (keys != null) core.setCustomKeys((Map<String, String>) keys);
        core.logException(throwable);
    }
}
