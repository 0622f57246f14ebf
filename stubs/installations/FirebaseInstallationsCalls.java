// Stand-in for R8-made static lambda bodies on Firebase Installations (the served firebase-installations keeps them
// private; called from tasks/CallableDispatcher.java and app/dispatch2/CleanupRunnable.java).
package installations;

import com.google.firebase.installations.FirebaseInstallations;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FirebaseInstallationsCalls {
    private FirebaseInstallationsCalls() {}

    /** A Callable body on the installations object; which of its private steps it is is not known from its caller. */
    public static Object a(FirebaseInstallations installations) {
        throw new UnsupportedOperationException("FirebaseInstallations callable: library-private step, not reachable");
    }

    /** The background step of getId() (a Runnable): the served library's own private lambda. */
    public static void d(FirebaseInstallations installations) {
        try {
            Method step = FirebaseInstallations.class.getDeclaredMethod("lambda$getId$1");
            step.setAccessible(true);
            step.invoke(installations);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
