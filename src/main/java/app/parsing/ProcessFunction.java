package app.parsing;

import com.inmobi.media.W_2;
import com.inmobi.media.e6_2;
import com.inmobi.media.h1_2;
import com.inmobi.media.j1_2;
import com.inmobi.media.l1_2;

/**
 * Kotlin Function1 bound to an l1_2 instance. invoke() passes that instance and the incoming
 * argument to one of three static helpers, and casts the argument to the type the chosen helper
 * takes.
 */
public final class ProcessFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final l1_2 target;

    public ProcessFunction(l1_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // functions.ArgFunction
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 expect a W_2 argument, for h1_2.a and j1_2.a. Any other kind expects an
        // e6_2 and calls l1_2.a, and an argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return h1_2.a(this.target, (W_2) obj);
            case 1:
                return j1_2.a(this.target, (W_2) obj);
            default:
                return l1_2.a(this.target, (e6_2) obj);
        }
    }
}
