// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's KType implementation: a the type, b what computes its Java type (null when not needed).
package Ja;

public class p0_2 {
    public final Eb.z_2 a;
    public final kotlin.jvm.functions.Function0<?> b;

    public p0_2(Eb.z_2 type, kotlin.jvm.functions.Function0<?> computeJavaType) {
        this.a = type;
        this.b = computeJavaType;
    }
}
