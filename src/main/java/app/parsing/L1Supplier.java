package app.parsing;

import com.inmobi.media.l1_2;

/**
 * Kotlin Function0 that returns the result of a static l1_2 method applied to the stored instance.
 * Kind 0 calls a, kind 1 calls d, and any other value calls e.
 */
public final class L1Supplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final l1_2 target;

    public L1Supplier(l1_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // functions.ActionFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return l1_2.a(this.target);
            case 1:
                return l1_2.d(this.target);
            default:
                return l1_2.e(this.target);
        }
    }
}
