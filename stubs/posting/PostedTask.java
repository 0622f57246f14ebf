// Stand-in for posting.PostedTask (R8-merged androidx core recreator tasks, package-private in the library): kind 2 hands the
// activity token to the recreation callbacks, kind 3 unregisters those callbacks from the application.
package posting;

import android.app.Application;
import recreation.RecreationCallbacks;

public class PostedTask implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public PostedTask(int kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((RecreationCallbacks) first).receivedToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreationCallbacks) second);
        }
    }
}
