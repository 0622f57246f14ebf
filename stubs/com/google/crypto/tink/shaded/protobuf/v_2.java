// Stands for an obfuscated type of Tink's shaded protobuf: a message builder (Tink is not on the class path; called members
// only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java). c is the message being built, f makes it writable again after a build (a copy), a builds it.
package com.google.crypto.tink.shaded.protobuf;

public final class v_2 {
    /** A message the builder can copy before writing to it after a build. */
    public interface Copyable {
        Object copy();
    }

    public Object c;
    private boolean built;

    public v_2(Copyable message) {
        this.c = message;
    }

    public void f() {
        if (built) {
            c = ((Copyable) c).copy();
            built = false;
        }
    }

    public Object a() {
        built = true;
        return c;
    }
}
