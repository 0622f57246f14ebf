package app.parsing;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import app.ui.binding.ServerListBinding;

import com.inmobi.media.H4_2;
import com.inmobi.media.R8_2;
import com.inmobi.media.U5_2;
import com.inmobi.media.W1_2;
import com.inmobi.media.ko;
import com.inmobi.media.pi;
import com.inmobi.media.ui;

import tasks.RunnableWrapper;

/**
 * Runs one of nine unrelated actions chosen by kind, each casting the single Object target to the
 * type that action needs. A target of the wrong type for its kind fails with a ClassCastException
 * only when run() executes, not at construction, so the constructor call and the kind must be kept
 * in step.
 */
public final class MultiActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MultiActionRunnable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                H4_2.a((H4_2) this.target);
                return;
            case 1:
                // The target is cast to U5_2 but the call goes to R8_2.a, so this kind expects a
                // U5_2 instance.
                R8_2.a((U5_2) this.target);
                return;
            case 2:
                W1_2.a((W1_2) this.target);
                return;
            case 3:
                ko.c((ko) this.target);
                return;
            case 4:
                pi.a((pi) this.target);
                return;
            case 5:
                ui.a((ui) this.target);
                return;
            case 6:
                scheduling.WorkScheduler scheduler = (scheduling.WorkScheduler) this.target;
                // Wraps the scheduler in a RunnableWrapper tagged with kind 13, then submits it
                // through the scheduler's own executor, which must be a TaskExecutor or the cast
                // throws.
                RunnableWrapper runnableWrapper = new RunnableWrapper(scheduler, 13);
                ((executors.TaskExecutor) scheduler.executor).m(runnableWrapper);
                return;
            case 7:
                // Here the target is a String and is passed as is to the static a_2.i method.
                com.mbridge.msdk.config.component.common.file.a_2.i((String) this.target);
                return;
            default:
                // Default branch: any kind outside 0 to 7 treats the target as a ServerListBinding
                // and paints its text view with a gradient.
                ServerListBinding binding = (ServerListBinding) this.target;
                // Horizontal gradient spanning the measured width of the text
                Paint paint = binding.textView.getPaint();
                // The gradient ends at the measured text width, so it spans exactly the text; for
                // text measuring 120 pixels it runs from x 0 to x 120 at y 0, which makes it
                // horizontal.
                float measureText = paint.measureText(binding.textView.getText().toString());
                int parseColor = Color.parseColor("#D9FFFA");
                int parseColor2 = Color.parseColor("#2CC6AD");
                // A null positions array spreads the two colours evenly along the line, and CLAMP
                // keeps the end colour for any pixel past the measured width.
                paint.setShader(new LinearGradient(0.0f, 0.0f, measureText, 0.0f, new int[]{parseColor, parseColor2}, (float[]) null, Shader.TileMode.CLAMP));
                // Setting a shader alone does not repaint, so invalidate() is needed for the
                // gradient to show.
                binding.textView.invalidate();
                return;
        }
    }
}
