// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's Java annotation targets; b maps a java.lang.annotation.RetentionPolicy name to Kotlin's retention.
package Za;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    public static final Map<String, Qa.m_2> b = new HashMap<>();

    static {
        b.put("RUNTIME", Qa.m_2.RUNTIME);
        b.put("CLASS", Qa.m_2.BINARY);
        b.put("SOURCE", Qa.m_2.SOURCE);
    }

    private e_2() {
    }
}
