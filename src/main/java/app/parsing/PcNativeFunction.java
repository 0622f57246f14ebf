/*
 * Function1 that takes an InMobiNative object and forwards it, together with the stored Pc_2
 * target, to one of eight static Pc_2 methods. The selector picks the method, and invoke returns
 * that method's result. Selectors 0 to 6 map to c, h, b, f, e, d and a in that order, and every
 * other value calls g.
 */
package app.parsing;

import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Pc_2;

import kotlin.jvm.functions.Function1;

public final class PcNativeFunction
    implements Function1 {
    public final int selector;
    public final Pc_2 target;

    public PcNativeFunction(final Pc_2 target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.selector) {
            case 0: {
                return Pc_2.c(this.target, (InMobiNative) o);
            }
            case 1: {
                return Pc_2.h(this.target, (InMobiNative) o);
            }
            case 2: {
                return Pc_2.b(this.target, (InMobiNative) o);
            }
            case 3: {
                return Pc_2.f(this.target, (InMobiNative) o);
            }
            case 4: {
                return Pc_2.e(this.target, (InMobiNative) o);
            }
            case 5: {
                return Pc_2.d(this.target, (InMobiNative) o);
            }
            case 6: {
                return Pc_2.a(this.target, (InMobiNative) o);
            }
            // Selectors below 0 or above 6 all reach g, so an out-of-range value is not rejected.
            default: {
                return Pc_2.g(this.target, (InMobiNative) o);
            }
        }
    }
}
