// Stand-in for recreation.ActivityRecreation (R8-renamed androidx core activity recreator, package-private in the library): the reflected
// ActivityThread members and the main handler the project's recreate path reads; a member the running platform lacks is null.
package recreation;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class ActivityRecreation {
    private ActivityRecreation() {
    }

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> threadClass = threadClass();
    public static final Field threadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    public static final Method stopMethod =
            method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method stopMethodCompat = method("performStopActivity", IBinder.class, boolean.class);
    /**
     * Here this is looked up on every platform, but androidx looks it up only on API 26 and 27 and
     * leaves it null elsewhere.
     */
    public static final Method relaunchMethod = method("requestRelaunchActivity", IBinder.class, List.class,
            List.class, int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);

    private static Class<?> threadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        if (threadClass == null) {
            return null;
        }
        try {
            Method method = threadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
