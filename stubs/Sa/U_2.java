// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): a kotlin-reflect descriptor whose list (n) is computed lazily.
package Sa;

public class U_2 {
    public final kotlin.Lazy<?> n;

    public U_2(kotlin.Lazy<?> n) {
        this.n = n;
    }
}
