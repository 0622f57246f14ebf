// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's the setter of a mutable property with two accessors: a is the property.
package Ja;

public class M_2 {
    public final N a;

    public M_2(N property) {
        this.a = property;
    }
}
