// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's JSR-305 settings: a the global report level, b the level for annotations under migration (null
// when not set), c the levels set for single annotations by name.
package Ya;

import java.util.Map;

public class w_2 {
    public final ReportLevel a;
    public final ReportLevel b;
    public final Map<Object, ReportLevel> c;

    public w_2(ReportLevel a, ReportLevel b, Map<Object, ReportLevel> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
