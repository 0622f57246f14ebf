// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): a kotlin-reflect KTypeParameter implementation; b is its descriptor (its upper bounds are read).
package Ja;

public class q0_2 {
    public final Pa.V_2 b;

    public q0_2(Pa.V_2 b) {
        this.b = b;
    }
}
