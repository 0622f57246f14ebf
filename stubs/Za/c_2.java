// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's Java annotation mapper; c is the name of an annotation's "value" argument.
package Za;

public final class c_2 {
    public static final nb.f_2 c = nb.f_2.e("value");

    private c_2() {
    }
}
