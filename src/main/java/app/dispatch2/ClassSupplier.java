/*
 * Supplies a value on demand by forwarding the stored target and o30 argument to one of four
 * factory calls picked by kind. Kinds 0 to 2 expect target to be a Class, and any other kind
 * expects an fe0 instance.
 */
package app.dispatch2;

import yads.c63;
import yads.fe0;
import yads.o30;

public final class ClassSupplier implements c63 {
    public final o30 arg;
    public final int kind;
    public final Object target;

    public ClassSupplier(Object target, o30 arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // yads.c63
    public final Object get() {
        switch (this.kind) {
            case 0:
                return fe0.c((Class) this.target, this.arg);
            case 1:
                return fe0.b((Class) this.target, this.arg);
            case 2:
                return fe0.a((Class) this.target, this.arg);
            default:
                return ((fe0) this.target).a(this.arg);
        }
    }
}
