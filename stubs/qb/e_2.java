// Stands for an obfuscated kotlin-reflect type utility; p tells whether one type is the other
// (the stand-in types carry no supertype hierarchy).
package qb;

import java.util.Objects;

public final class e_2 {
    private e_2() {
    }

    public static boolean p(Eb.z_2 type, Eb.z_2 other) {
        return Objects.equals(type, other);
    }
}
