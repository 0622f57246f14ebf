// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's finder of class data in a deserialized package fragment: f maps each class id to its class proto.
package Ab;

import java.util.LinkedHashMap;

public class ProtoClassDataFinder implements g_2 {
    public final LinkedHashMap<nb.b_2, Object> f;

    public ProtoClassDataFinder(LinkedHashMap<nb.b_2, Object> f) {
        this.f = f;
    }

    /** The class data for [classId]: its proto, or null when the fragment has no such class. */
    @Override
    public f_2 c(nb.b_2 classId) {
        Object proto = f.get(classId);
        return proto == null ? null : new ClassData(classId, proto);
    }

    /**
     * Kotlin-reflect's class data holds resolver, proto, metadata version and source; this stub
     * keeps id and proto.
     */
    public static final class ClassData implements f_2 {
        public final nb.b_2 classId;
        public final Object proto;

        public ClassData(nb.b_2 classId, Object proto) {
            this.classId = classId;
            this.proto = proto;
        }
    }
}
