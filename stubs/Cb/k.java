// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's deserialized class descriptor: o its type constructor (e() the supertypes), f its class proto
// (r the functions, s the properties, each naming itself by g, an index into the string table), m its context.
package Cb;

import java.util.Collection;
import java.util.List;

public class k {
    public final Supertypes o;
    public final ClassProto f;
    public final Ab.DeserializationContext m;

    public k(Supertypes o, ClassProto f, Ab.DeserializationContext m) {
        this.o = o;
        this.f = f;
        this.m = m;
    }

    public interface Supertypes {
        Collection<Eb.z_2> e();
    }

    public static class ClassProto {
        public final List<MemberProto> r;
        public final List<MemberProto> s;

        public ClassProto(List<MemberProto> functions, List<MemberProto> properties) {
            this.r = functions;
            this.s = properties;
        }
    }

    public static class MemberProto {
        public final int g;

        public MemberProto(int nameIndex) {
            this.g = nameIndex;
        }
    }
}
