// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): a kotlin-reflect named declaration.
package Pa;

public interface l_2 {
    nb.f_2 getName();
}
