// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): a kotlin-reflect lazily computed supertype list; b computes it (null when there is nothing to compute).
package Fb;

public class i_2 {
    public final kotlin.jvm.functions.Function0<?> b;

    public i_2(kotlin.jvm.functions.Function0<?> b) {
        this.b = b;
    }
}
