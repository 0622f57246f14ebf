// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's deserialization components; e loads the annotations of a proto through a name resolver (m).
package Ab;

import java.util.List;

public class k {
    public final AnnotationLoader e;

    public k(AnnotationLoader e) {
        this.e = e;
    }

    public interface AnnotationLoader {
        List<Object> m(Object proto, kb.f_2 nameResolver);
    }
}
