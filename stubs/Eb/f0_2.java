// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): kotlin-reflect's projection variance.
package Eb;

public enum f0_2 {
    INVARIANT,
    OUT_VARIANCE
}
