// Stand-in for R8-made static lambda bodies on Firebase Installations (the served firebase-installations keeps them
// private; called from tasks/CallableDispatcher.java and app/dispatch2/CleanupRunnable.java).
package installations;

import com.google.firebase.installations.FirebaseInstallations;
import crashlytics.CrashlyticsLambdas;

public final class FirebaseInstallationsCalls {
    private FirebaseInstallationsCalls() {}

    /** A Callable body on the installations object; which of its private steps it is is not known from its caller. */
    public static Object a(FirebaseInstallations installations) {
        throw new UnsupportedOperationException("FirebaseInstallations callable: library-private step, not reachable");
    }

    /** The background step of getId() (a Runnable): the served library's own private lambda. */
    public static void d(FirebaseInstallations installations) {
        CrashlyticsLambdas.call(FirebaseInstallations.class, "lambda$getId$1", installations, new Class<?>[0]);
    }
}
