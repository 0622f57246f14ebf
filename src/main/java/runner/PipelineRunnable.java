/*
 * Defers one static call on a_2 with six captured arguments so it can run later as a Runnable;
 * mode picks which of two entry points receives them.
 */
package runner;

import com.mbridge.msdk.config.component.base.b_2;
import com.mbridge.msdk.config.component.pipeline.a_2;

import java.util.Map;

public final class PipelineRunnable implements Runnable {
    public final int mode;
    public final a_2 pipeline;
    public final b_2 component;
    public final Map params;
    public final com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2 wrapper;
    public final String key;
    public final String value;

    /**
     * Arguments are stored as given, with no null checks, and passed through in the same order on
     * run.
     */
    public PipelineRunnable(a_2 pipeline, b_2 component, Map params, com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2 wrapper, String key, String value, int mode) {
        this.mode = mode;
        this.pipeline = pipeline;
        this.component = component;
        this.params = params;
        this.wrapper = wrapper;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects b; every other mode, such as 1 or -1, falls to the default and calls a
        // with the same arguments.
        switch (this.mode) {
            case 0:
                a_2.b(this.pipeline, this.component, this.params, this.wrapper, this.key, this.value);
                return;
            default:
                a_2.a(this.pipeline, this.component, this.params, this.wrapper, this.key, this.value);
                return;
        }
    }
}
