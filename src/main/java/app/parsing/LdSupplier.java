/*
 * Function0 whose invoke returns Ld.a of the stored target for selector 0 and Ld.b of it for any
 * other selector, so one class can serve as either callback.
 */
package app.parsing;

import com.inmobi.media.Ld;

import kotlin.jvm.functions.Function0;

public final class LdSupplier
    implements Function0 {
    public final int selector;
    public final Ld target;

    public LdSupplier(final Ld target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return Ld.a(this.target);
            }
            default: {
                return Ld.b(this.target);
            }
        }
    }
}
