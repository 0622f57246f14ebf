// Stands for an obfuscated kotlin-reflect descriptor type (a class descriptor).
package Pa;

import java.util.Collection;

public interface f_2 {
    boolean W();

    Object getName();

    Supertypes n();

    Eb.z_2 a();

    xb.o_2 K();

    /** What n() returns (a type constructor); its obfuscated name does not appear in the tree. */
    interface Supertypes {
        Collection<Eb.z_2> e();
    }
}
