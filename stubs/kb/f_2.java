// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's name resolver: the string table of a class's metadata.
package kb;

public interface f_2 {
    String getString(int index);
}
