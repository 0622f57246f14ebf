/*
 * Function0 whose invoke returns the result of one static Tc_2 method on the stored target, picked
 * by the selector. Selector 0 calls c, 1 calls e, 2 calls b and 3 calls a. Any other value,
 * including negatives, calls d.
 */
package app.parsing;

import com.inmobi.media.Tc_2;

import kotlin.jvm.functions.Function0;

public final class TcSupplier
    implements Function0 {
    public final int selector;
    public final Tc_2 target;

    public TcSupplier(final Tc_2 target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return Tc_2.c(this.target);
            }
            case 1: {
                return Tc_2.e(this.target);
            }
            case 2: {
                return Tc_2.b(this.target);
            }
            case 3: {
                return Tc_2.a(this.target);
            }
            default: {
                return Tc_2.d(this.target);
            }
        }
    }
}
