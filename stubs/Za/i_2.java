// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's view of a Java @Retention annotation; d is its value argument (null when absent).
package Za;

public class i_2 {
    public final Object d;

    public i_2(Object d) {
        this.d = d;
    }
}
