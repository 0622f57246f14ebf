/*
 * Function1 that passes its argument, with the stored sh target, to one of two sh.a overloads and
 * returns that call's result. Selector 0 casts the argument to fh, and any other selector casts it
 * to nh. An argument of the wrong type throws ClassCastException.
 */
package app.parsing;

import com.inmobi.media.fh;
import com.inmobi.media.nh;
import com.inmobi.media.sh;

import kotlin.jvm.functions.Function1;

public final class ShEventFunction
    implements Function1 {
    public final int selector;
    public final sh target;

    public ShEventFunction(final sh target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.selector) {
            case 0: {
                return sh.a(this.target, (fh) o);
            }
            default: {
                return sh.a(this.target, (nh) o);
            }
        }
    }
}
