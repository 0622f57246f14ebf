// Stand-in for recreation.RecreationCallbacks (R8-renamed androidx core recreator lifecycle callbacks, package-private in the library):
// registered around a relaunch and handed the activity token; only the members the project's code uses.
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public Object receivedToken;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    /**
     * Every callback here is empty, so nothing is recorded, whereas androidx's callbacks track the
     * watched activity's start and destruction.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
