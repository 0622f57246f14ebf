package app.parsing;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Ec_2;
import com.inmobi.media.Wh;

/**
 * Touch listener with no stored target. It returns whatever the selected static helper returns for
 * the view and event: Ec_2.a for kind 0, and Wh.a for any other kind.
 */
public final class TouchFilter implements View.OnTouchListener {
    public final int kind;

    public TouchFilter(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return Ec_2.a(view, motionEvent);
            default:
                return Wh.a(view, motionEvent);
        }
    }
}
