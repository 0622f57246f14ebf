// Stands for an obfuscated kotlin-reflect helper: i reads a class as a Kotlin class (null when it carries no Kotlin
// metadata); C lists the package fragments a provider holds for a package (plain stand-in: the provider holds none).
package vc;

import java.util.ArrayList;

public final class d_2 {
    private d_2() {
    }

    public static Class<?> i(Class<?> klass) {
        return klass.isAnnotationPresent(kotlin.Metadata.class) ? klass : null;
    }

    public static ArrayList<Pa.H_2> C(Pa.K_2 provider, nb.c_2 packageName) {
        return new ArrayList<>();
    }
}
