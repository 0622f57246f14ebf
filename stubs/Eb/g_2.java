// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): a kotlin-reflect type projection holding a type (a).
package Eb;

public class g_2 extends T_2 {
    public final z_2 a;

    public g_2(z_2 a) {
        this.a = a;
    }
}
