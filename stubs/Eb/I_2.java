// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a kotlin-reflect type projection of a type with a variance.
package Eb;

public class I_2 extends T_2 {
    public final z_2 type;
    public final f0_2 variance;

    /** The type parameter of a star projection (null for a projection of a given type). */
    public final Object b;

    public I_2(z_2 type, f0_2 variance) {
        this.type = type;
        this.variance = variance;
        this.b = null;
    }

    /** The star projection of [typeParameter] (called from app/settings/lambda/DispatchLambda.kt); its type is the parameter's star projection type. */
    public I_2(Pa.V_2 typeParameter) {
        // Both stay null here, whereas kotlin-reflect's star projection has out variance and a
        // type.
        this.type = null;
        this.variance = null;
        this.b = typeParameter;
    }
}
