/*
 * Kotlin Function0 whose invoke() returns the result of one of eight static Ce methods applied to
 * the stored instance. The kind fixed at construction selects it: 0 g, 1 c, 2 e, 3 h, 4 b, 5 a, 6
 * f, and anything else d.
 */
package app.parsing;

import com.inmobi.media.Ce;

public final class CeSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Ce target;

    public CeSupplier(Ce target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // functions.ActionFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Ce.g(this.target);
            case 1:
                return Ce.c(this.target);
            case 2:
                return Ce.e(this.target);
            case 3:
                return Ce.h(this.target);
            case 4:
                return Ce.b(this.target);
            case 5:
                return Ce.a(this.target);
            case 6:
                return Ce.f(this.target);
            default:
                return Ce.d(this.target);
        }
    }
}
