// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): a kotlin-reflect type whose a() gives the type it wraps.
package Eb;

public abstract class i_2 {
    public abstract z_2 a();
}
