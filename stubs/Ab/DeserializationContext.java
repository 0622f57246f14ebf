// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's deserialization context: a the components (Ab.k), b the name resolver (kb.f_2).
package Ab;

public class DeserializationContext {
    public final Object a;
    public final Object b;

    public DeserializationContext(Object components, Object nameResolver) {
        this.a = components;
        this.b = nameResolver;
    }
}
