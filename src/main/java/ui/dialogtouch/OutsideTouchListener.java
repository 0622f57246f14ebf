/*
 * Touch listener for a dialog window. Touches inside the content bounds, shifted by the initial
 * offsets, are left unhandled. Touches outside are copied and passed to Dialog.onTouchEvent as
 * outside touches, so the dialog's cancel-on-outside rule can apply.
 */
package ui.dialogtouch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;

    public final int offsetLeft;

    public final int offsetTop;

    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect initialBoundsInfo) {
        this.dialog = dialog;
        this.offsetLeft = initialBoundsInfo.left;
        this.offsetTop = initialBoundsInfo.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    // Touches outside the dialog content are forwarded to the dialog as outside touches.
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        View contentView = view.findViewById(android.R.id.content);
        int left = contentView.getLeft() + this.offsetLeft;
        int top = contentView.getTop() + this.offsetTop;
        // For example, content at 0,0 sized 300 by 200 with offsets 16 and 24 gives a box from x
        // 16 to 316 and y 24 to 224.
        RectF rectF = new RectF(left, top, contentView.getWidth() + left, contentView.getHeight() + top);
        if (rectF.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent event2 = MotionEvent.obtain(event);
        // An up event (1) is reported as ACTION_OUTSIDE (4).
        if (event.getAction() == 1) {
            event2.setAction(4);
        }
        // Below API 28, the copy becomes a down event placed one pixel beyond the scaled touch
        // slop, above and left of the window, so Dialog treats it as out of bounds.
        if (Build.VERSION.SDK_INT < 28) {
            event2.setAction(0);
            event2.setLocation((-this.touchSlop) - 1, (-this.touchSlop) - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(event2);
    }
}
