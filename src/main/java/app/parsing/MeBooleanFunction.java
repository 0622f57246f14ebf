/*
 * Function1 that unboxes its argument to a boolean and passes it, with the stored target, to Me.a
 * for selector 0 or Me.b otherwise, then returns that call's result.
 */
package app.parsing;

import com.inmobi.media.Me;

import kotlin.jvm.functions.Function1;

public final class MeBooleanFunction
    implements Function1 {
    public final int selector;
    public final Me target;

    public MeBooleanFunction(final Me target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        final int selector = this.selector;
        // This cast unboxes a Boolean, so a null or non-Boolean argument throws before either call
        // is made.
        final boolean booleanValue = (boolean) o;
        switch (selector) {
            case 0: {
                return Me.a(this.target, booleanValue);
            }
            default: {
                return Me.b(this.target, booleanValue);
            }
        }
    }
}
