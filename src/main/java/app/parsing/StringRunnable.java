package app.parsing;

import com.inmobi.media.Ca_2;

/**
 * Passes the stored Ca_2 instance and a String to a static two-argument Ca_2 method when run. Kind
 * 0 calls a, 1 calls c, and any other value calls b.
 */
public final class StringRunnable implements Runnable {
    public final int kind;
    public final String text;
    public final Ca_2 target;

    public StringRunnable(Ca_2 target, String text, int i) {
        this.kind = i;
        this.target = target;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Ca_2.a(this.target, this.text);
                return;
            case 1:
                Ca_2.c(this.target, this.text);
                return;
            default:
                Ca_2.b(this.target, this.text);
                return;
        }
    }
}
