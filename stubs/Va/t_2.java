// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): a kotlin-reflect Java annotation argument naming an enum entry (b).
package Va;

public class t_2 {
    public final Enum<?> b;

    public t_2(Enum<?> b) {
        this.b = b;
    }
}
