// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): kotlin-reflect's JVM built-ins settings (the module the JVM built-ins come from, and whether they are additional).
package Oa;

public class i_2 {
    public final Object ownerModule;
    public final boolean isAdditionalBuiltInsFeatureSupported;

    public i_2(Object ownerModule, boolean isAdditionalBuiltInsFeatureSupported) {
        this.ownerModule = ownerModule;
        this.isAdditionalBuiltInsFeatureSupported = isAdditionalBuiltInsFeatureSupported;
    }
}
