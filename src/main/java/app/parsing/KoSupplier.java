package app.parsing;

import com.inmobi.media.ko;

/**
 * Kotlin Function0 that returns the result of a static ko method on the stored instance. Kind 0
 * calls a, and every other value calls b.
 */
public final class KoSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ko target;

    public KoSupplier(ko target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // functions.ActionFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ko.a(this.target);
            default:
                return ko.b(this.target);
        }
    }
}
