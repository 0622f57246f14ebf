package app.parsing;

import com.inmobi.media.To;
import com.inmobi.media.Vo;
import com.inmobi.media.W9;
import com.inmobi.media.Xg;
import com.inmobi.media.Xi;
import com.inmobi.media.e_2;
import com.inmobi.media.eh;
import com.inmobi.media.ej;
import com.inmobi.media.fk;
import com.inmobi.media.n4_2;
import com.inmobi.media.nk;
import com.inmobi.media.o9;
import com.inmobi.media.pi;
import com.inmobi.media.r6_2;
import com.inmobi.media.s6_2;

/**
 * Kotlin Function0 with no target: invoke() returns the result of one of twenty-five static
 * no-argument methods spread over fifteen classes. Kinds 0 to 23 each pick one method, and every
 * other value, for example 24 or -1, returns s6_2.f().
 */
public final class StaticValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public StaticValueSupplier(int i) {
        this.kind = i;
    }

    @Override // functions.ActionFunction
    public final Object invoke() {
        // Several classes appear more than once, for example Xg at 3 and 4, o9 at 13 and 14, pi at
        // 15 to 17, and s6_2 from 19 to the default. Adding a new case before the default shifts
        // nothing, but reusing a number changes which call runs.
        switch (this.kind) {
            case 0:
                return To.a();
            case 1:
                return Vo.a();
            case 2:
                return W9.b();
            case 3:
                return Xg.a();
            case 4:
                return Xg.f();
            case 5:
                return Xi.a();
            case 6:
                return e_2.a();
            case 7:
                return eh.c();
            case 8:
                return ej.a();
            case 9:
                return ej.b();
            case 10:
                return fk.a();
            case 11:
                return n4_2.a();
            case 12:
                return nk.c();
            case 13:
                return o9.a();
            case 14:
                return o9.c();
            case 15:
                return pi.f();
            case 16:
                return pi.y();
            case 17:
                return pi.A();
            case 18:
                return r6_2.a();
            case 19:
                return s6_2.a();
            case 20:
                return s6_2.c();
            case 21:
                return s6_2.e();
            case 22:
                return s6_2.b();
            case 23:
                return s6_2.d();
            default:
                return s6_2.f();
        }
    }
}
