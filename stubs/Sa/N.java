// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): a kotlin-reflect function descriptor.
package Sa;

public interface N extends Pa.l_2 {
}
