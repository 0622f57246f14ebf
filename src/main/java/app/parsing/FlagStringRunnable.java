package app.parsing;

import com.inmobi.media.Ca_2;

/**
 * Captures a Ca_2 instance, a boolean and a String, and passes all three in that order to a static
 * Ca_2 overload when run. A kind of 0 selects a, and any other value selects b.
 */
public final class FlagStringRunnable implements Runnable {
    public final boolean flag;
    public final int kind;
    public final String text;
    public final Ca_2 target;

    /**
     * All fields are final, so running the same instance more than once repeats the identical call
     * with the same arguments.
     */
    public FlagStringRunnable(Ca_2 target, boolean flag, String text, int i) {
        this.kind = i;
        this.target = target;
        this.flag = flag;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                boolean flag = this.flag;
                String text = this.text;
                Ca_2.a(this.target, flag, text);
                return;
            }
            default: {
                boolean flag = this.flag;
                String text = this.text;
                Ca_2.b(this.target, flag, text);
                return;
            }
        }
    }
}
