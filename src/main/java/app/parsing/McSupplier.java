/*
 * Function0 whose invoke returns Mc_2.b of the stored target for selector 0 and Mc_2.a of it for
 * any other selector, so case 0 maps to b, not a.
 */
package app.parsing;

import com.inmobi.media.Mc_2;

import kotlin.jvm.functions.Function0;

public final class McSupplier
    implements Function0 {
    public final int selector;
    public final Mc_2 target;

    public McSupplier(final Mc_2 target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return Mc_2.b(this.target);
            }
            default: {
                return Mc_2.a(this.target);
            }
        }
    }
}
