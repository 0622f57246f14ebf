// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's kinds of error type (the one the callers name).
package Gb;

public enum i_2 {
    CANNOT_COMPUTE_ERASED_BOUND("Cannot compute erased upper bound of a type parameter %s");

    public final String format;

    i_2(String format) {
        this.format = format;
    }
}
