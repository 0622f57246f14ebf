package app.parsing;

import android.view.View;

import com.inmobi.media.Xn;
import com.inmobi.media.xi;

/**
 * Kotlin Function1 bound to a View. invoke() casts its argument to xi and returns Xn.b for kind 0
 * or Xn.a for any other kind, each given the view and that argument.
 */
public final class ViewFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final View view;

    public ViewFunction(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // functions.ArgFunction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Xn.b(this.view, (xi) obj);
            default:
                return Xn.a(this.view, (xi) obj);
        }
    }
}
