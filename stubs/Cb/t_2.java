// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's deserialized member scope: m() its function and property names, n() its extra classifier names
// (null when it cannot tell), c its members (c.c the type aliases by name).
package Cb;

import java.util.Map;
import java.util.Set;

public abstract class t_2 {
    public final Members c;

    protected t_2(Members c) {
        this.c = c;
    }

    public abstract Set<nb.f_2> m();

    public abstract Set<nb.f_2> n();

    public static class Members {
        public final Map<nb.f_2, Object> c;

        public Members(Map<nb.f_2, Object> c) {
            this.c = c;
        }
    }
}
