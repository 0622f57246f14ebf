// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): a kotlin-reflect holder of the class descriptor whose member names case 8 lists (f).
package B2;

public class i_2 {
    public final Object f;

    public i_2(Object f) {
        this.f = f;
    }
}
