package app.parsing;

import com.inmobi.media.U_2;

/**
 * Kotlin Function0 that returns a value from the stored U_2 source through a static U_2 method.
 * Kind 0 calls c, and any other value calls b.
 */
public final class ValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final U_2 source;

    public ValueSupplier(U_2 source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override // functions.ActionFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return U_2.c(this.source);
            default:
                return U_2.b(this.source);
        }
    }
}
