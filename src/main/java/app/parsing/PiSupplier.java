package app.parsing;

import com.inmobi.media.pi;

/**
 * Kotlin Function0 that returns the result of a static pi method on the stored instance. Kind 0
 * calls c, and any other value calls b.
 */
public final class PiSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final pi target;

    /**
     * The kind comes before the target here, the reverse of most constructors in this package.
     */
    public PiSupplier(int i, pi target) {
        this.kind = i;
        this.target = target;
    }

    @Override // functions.ActionFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return pi.c(this.target);
            default:
                return pi.b(this.target);
        }
    }
}
