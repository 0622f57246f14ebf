/*
 * Serves two unrelated callback roles, and which role is valid depends on the constructor that
 * built the object. The ConfigCacheClient constructor prepares then, which passes the stored
 * client, flag and container, plus the previous task's result, to a static ConfigCacheClient
 * method and returns its Task. The if0 constructor prepares a, which forwards the stored argument
 * and flag together with the caller's int, l83 and array to the if0 target.
 */
package app.dispatch2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

import yads.af0;
import yads.ff0;
import yads.if0;
import yads.l83;

public final class HomeFallbackPlan implements ff0, SuccessContinuation {

    public final Object target;

    public final boolean flag;

    public final Object argument;

    public HomeFallbackPlan(ConfigCacheClient target, boolean flag, ConfigContainer argument) {
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    public HomeFallbackPlan(if0 target, af0 argument, boolean flag) {
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override // yads.ff0
    public final List a(int i, l83 l83, int[] values) {
        return ((if0) this.target).a((af0) this.argument, this.flag, i, l83, values);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        return ConfigCacheClient.a((ConfigCacheClient) this.target, this.flag, (ConfigContainer) this.argument, (Void) obj);
    }
}
