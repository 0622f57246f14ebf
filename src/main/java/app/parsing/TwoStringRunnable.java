package app.parsing;

import com.inmobi.media.Ca_2;

/**
 * Holds a Ca_2 instance and two Strings and, when run, passes them in the order target, first,
 * second to one of six static three-argument Ca_2 methods.
 */
public final class TwoStringRunnable implements Runnable {
    public final String first;
    public final int kind;
    public final String second;
    public final Ca_2 target;

    public TwoStringRunnable(Ca_2 target, String first, String second, int i) {
        this.kind = i;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The mapping is not in name order: 0 calls c, 1 calls f, 2 calls e, 3 calls b, 4 calls a,
        // and any other value calls d. Swapping first and second at construction swaps them in
        // every call, because neither branch reorders them.
        switch (this.kind) {
            case 0: {
                String first = this.first;
                String second = this.second;
                Ca_2.c(this.target, first, second);
                return;
            }
            case 1: {
                String first = this.first;
                String second = this.second;
                Ca_2.f(this.target, first, second);
                return;
            }
            case 2: {
                String first = this.first;
                String second = this.second;
                Ca_2.e(this.target, first, second);
                return;
            }
            case 3: {
                String first = this.first;
                String second = this.second;
                Ca_2.b(this.target, first, second);
                return;
            }
            case 4: {
                String first = this.first;
                String second = this.second;
                Ca_2.a(this.target, first, second);
                return;
            }
            default: {
                String first = this.first;
                String second = this.second;
                Ca_2.d(this.target, first, second);
                return;
            }
        }
    }
}
