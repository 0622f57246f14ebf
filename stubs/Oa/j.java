// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's JVM built-ins; f computes their settings once and is then cleared.
package Oa;

public class j {
    public kotlin.jvm.functions.Function0<?> f;

    public j(kotlin.jvm.functions.Function0<?> f) {
        this.f = f;
    }
}
