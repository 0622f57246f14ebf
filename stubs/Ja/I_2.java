// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's the setter of a mutable property without accessors: a is the property.
package Ja;

public class I_2 {
    public final J_2 a;

    public I_2(J_2 property) {
        this.a = property;
    }
}
