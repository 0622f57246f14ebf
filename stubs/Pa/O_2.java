// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): a kotlin-reflect property descriptor.
package Pa;

public interface O_2 extends l_2 {
}
