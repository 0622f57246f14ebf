// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's class deserializer; c lists the class ids it never deserializes (kotlin.Cloneable).
package Ab;

import java.util.Collections;
import java.util.Set;

public final class i_2 {
    public static final Set<nb.b_2> c = Collections.singleton(nb.b_2.j(new nb.c_2("kotlin.Cloneable")));

    private i_2() {
    }
}
