package app.parsing;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.U5_2;

/**
 * Touch listener that forwards the stored U5_2 instance, the touched view and the event to a
 * static U5_2 method and returns its result.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final int kind;
    public final U5_2 target;

    public ViewTouchListener(U5_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled;
        // Kind 0 calls a, 1 calls b, 2 calls d, and any other value calls c. The chosen method's
        // boolean decides whether Android treats the touch as consumed, with true stopping further
        // handling of that event.
        switch (this.kind) {
            case 0:
                handled = U5_2.a(this.target, view, motionEvent);
                break;
            case 1:
                handled = U5_2.b(this.target, view, motionEvent);
                break;
            case 2:
                handled = U5_2.d(this.target, view, motionEvent);
                break;
            default:
                handled = U5_2.c(this.target, view, motionEvent);
                break;
        }
        return handled;
    }
}
