/*
 * Function0 whose invoke returns the result of one of nineteen static xj methods applied to the
 * stored target, with the selector choosing the method. Selectors 0 and 1 call a and b, 2 to 9
 * call l through s, and 10 to 17 call c through j. Any other value calls k.
 */
package app.parsing;

import com.inmobi.media.xj;

import kotlin.jvm.functions.Function0;

public final class XjSupplier
    implements Function0 {
    /**
     * For example, selector 12 calls xj.e, while 18 or -1 calls xj.k.
     */
    public final int selector;
    public final xj target;

    public XjSupplier(final xj target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return xj.a(this.target);
            }
            case 1: {
                return xj.b(this.target);
            }
            case 2: {
                return xj.l(this.target);
            }
            case 3: {
                return xj.m(this.target);
            }
            case 4: {
                return xj.n(this.target);
            }
            case 5: {
                return xj.o(this.target);
            }
            case 6: {
                return xj.p(this.target);
            }
            case 7: {
                return xj.q(this.target);
            }
            case 8: {
                return xj.r(this.target);
            }
            case 9: {
                return xj.s(this.target);
            }
            case 10: {
                return xj.c(this.target);
            }
            case 11: {
                return xj.d(this.target);
            }
            case 12: {
                return xj.e(this.target);
            }
            case 13: {
                return xj.f(this.target);
            }
            case 14: {
                return xj.g(this.target);
            }
            case 15: {
                return xj.h(this.target);
            }
            case 16: {
                return xj.i(this.target);
            }
            case 17: {
                return xj.j(this.target);
            }
            // Every selector outside 0 to 17 lands here.
            default: {
                return xj.k(this.target);
            }
        }
    }
}
