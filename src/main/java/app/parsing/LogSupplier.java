package app.parsing;

import com.inmobi.media.ja_2;

/**
 * Kotlin Function0 over a ja_2 instance that picks between two overloads of ja_2.a.
 */
public final class LogSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ja_2 target;

    public LogSupplier(ja_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // functions.ActionFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 adds the fixed tag "IncompleteLogFinalizer" as a second argument, while
                // every other kind uses the one-argument overload.
                return ja_2.a(this.target, "IncompleteLogFinalizer");
            default:
                return ja_2.a(this.target);
        }
    }
}
