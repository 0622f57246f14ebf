package app.parsing;

import com.inmobi.media.Gc_2;
import com.inmobi.media.R5_2;
import com.inmobi.media.Uc_2;
import com.inmobi.media.c3_2;
import com.inmobi.media.sj;

/**
 * Kotlin Function0 bound to a Uc_2 instance that returns the result of a static a method taken
 * from one of four classes, each given that instance.
 */
public final class UcSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Uc_2 target;

    public UcSupplier(Uc_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // functions.ActionFunction
    public final Object invoke() {
        // Kind 0 uses Gc_2, 1 uses R5_2, 2 uses c3_2, and any other value uses sj.
        switch (this.kind) {
            case 0:
                return Gc_2.a(this.target);
            case 1:
                return R5_2.a(this.target);
            case 2:
                return c3_2.a(this.target);
            default:
                return sj.a(this.target);
        }
    }
}
