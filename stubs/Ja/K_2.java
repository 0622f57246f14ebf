// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's the setter of a mutable property with one accessor: a is the property.
package Ja;

public class K_2 {
    public final L_2 a;

    public K_2(L_2 property) {
        this.a = property;
    }
}
