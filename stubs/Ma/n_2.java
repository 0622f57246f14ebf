// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's standard names; v is kotlin.annotation.AnnotationRetention.
package Ma;

public final class n_2 {
    public static final nb.c_2 v = new nb.c_2("kotlin.annotation.AnnotationRetention");

    private n_2() {
    }
}
