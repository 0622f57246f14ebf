// Stand-in for R8-made static lambda bodies on Firebase Crashlytics classes (the served firebase-crashlytics keeps
// them private; called from app/dispatch2/CallbackWrapper.kt): each hands on to the served library's own step.
package crashlytics;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Provider;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class CrashlyticsLambdas {
    private CrashlyticsLambdas() {}

    /** A sent report's completion (SessionReportingCoordinator's onReportSendComplete). */
    public static Object onReportSendComplete(SessionReportingCoordinator coordinator, Task<?> task) {
        return call(SessionReportingCoordinator.class, "onReportSendComplete", coordinator, new Class<?>[] {Task.class}, task);
    }

    /** Counts the latch down once the awaited task completes (Utils.awaitEvenIfOnMainThread's continuation). */
    public static Object awaitContinuation(CountDownLatch latch, Task<?> task) {
        return call(Utils.class, "lambda$awaitEvenIfOnMainThread$0", null, new Class<?>[] {CountDownLatch.class, Task.class}, latch, task);
    }

    /** CrashlyticsWorker.submit(Runnable)'s continuation. */
    public static Object submitRunnable(Runnable runnable, Task<?> task) {
        return call(CrashlyticsWorker.class, "lambda$submit$1", null, new Class<?>[] {Runnable.class, Task.class}, runnable, task);
    }

    /** CrashlyticsWorker.submitTaskOnSuccess's continuation. */
    public static Object submitTaskOnSuccess(SuccessContinuation<?, ?> continuation, Task<?> task) {
        return call(CrashlyticsWorker.class, "lambda$submitTaskOnSuccess$5", null, new Class<?>[] {SuccessContinuation.class, Task.class}, continuation, task);
    }

    /** The native component proxy's deferred handler. */
    public static void nativeComponentReady(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
        call(CrashlyticsNativeComponentDeferredProxy.class, "lambda$new$0", proxy, new Class<?>[] {Provider.class}, provider);
    }

    /** The Remote Config proxy's deferred handler: subscribes the listener. */
    public static void remoteConfigReady(CrashlyticsRemoteConfigListener listener, Provider<?> provider) {
        call(RemoteConfigDeferredProxy.class, "lambda$setupListener$0", null, new Class<?>[] {CrashlyticsRemoteConfigListener.class, Provider.class}, listener, provider);
    }

    /** Calls a served library's private step by its name (also for installations.FirebaseInstallationsCalls). */
    public static Object call(Class<?> owner, String name, Object receiver, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(receiver, args);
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
