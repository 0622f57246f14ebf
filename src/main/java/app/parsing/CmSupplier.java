package app.parsing;

import com.inmobi.media.cm;

/**
 * Kotlin Function0 that returns the result of one of fifteen static cm methods applied to the
 * stored instance. Kinds 0 to 13 each name one method, and 14 or any value outside 0 to 13 reaches
 * h through the default branch.
 */
public final class CmSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final cm target;

    public CmSupplier(cm target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // functions.ActionFunction
    public final Object invoke() {
        // The table is not in name order: kind 0 calls e, kind 10 calls a, and kind 2 calls j.
        // Check it before reusing a kind value, because a wrong number silently picks another
        // method instead of failing.
        switch (this.kind) {
            case 0:
                return cm.e(this.target);
            case 1:
                return cm.b(this.target);
            case 2:
                return cm.j(this.target);
            case 3:
                return cm.n(this.target);
            case 4:
                return cm.c(this.target);
            case 5:
                return cm.k(this.target);
            case 6:
                return cm.o(this.target);
            case 7:
                return cm.l(this.target);
            case 8:
                return cm.m(this.target);
            case 9:
                return cm.i(this.target);
            case 10:
                return cm.a(this.target);
            case 11:
                return cm.f(this.target);
            case 12:
                return cm.d(this.target);
            case 13:
                return cm.g(this.target);
            default:
                return cm.h(this.target);
        }
    }
}
