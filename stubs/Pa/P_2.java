// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): a kotlin-reflect module's scope provider: b computes the member scope (xb.o_2) for a type refiner.
package Pa;

public class P_2 {
    public final kotlin.jvm.functions.Function1<Object, Object> b;

    public P_2(kotlin.jvm.functions.Function1<Object, Object> b) {
        this.b = b;
    }
}
