/*
 * Runnable that defers one call to the static L0_2.a overload, passing the captured target,
 * callback, timestamp, flag and listener. The selector picks the overload: 0 casts the callback to
 * Activity, and any other value casts it to pi. All fields are final, so each run of an instance
 * makes the same call.
 */
package app.parsing;

import android.app.Activity;
import android.view.KeyEvent;

import com.inmobi.media.L0_2;
import com.inmobi.media.Zh;
import com.inmobi.media.pi;

public final class KeyEventTask
    implements Runnable {

    public final int selector;
    public final L0_2 target;
    /**
     * Typed as KeyEvent.Callback so it can hold either an Activity or a pi; the cast in run must
     * match the selector, or it throws ClassCastException.
     */
    public final KeyEvent.Callback callback;
    public final long timestamp;
    public final boolean flag;
    public final Zh listener;

    public KeyEventTask(final L0_2 target, final KeyEvent.Callback callback, final long timestamp, final boolean flag, final Zh listener, final int selector) {
        this.selector = selector;
        this.target = target;
        this.callback = callback;
        this.timestamp = timestamp;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                final boolean flag0 = this.flag;
                final Zh listener0 = this.listener;
                L0_2.a(this.target, (Activity) this.callback, this.timestamp, flag0, listener0);
                return;
            }
            default: {
                L0_2.a(this.target, (pi) this.callback, this.timestamp, this.flag, this.listener);
                return;
            }
        }
    }
}
