// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a kotlin-reflect type parameter descriptor.
package Pa;

public abstract class V_2 {
    public abstract db.c_2 s();

    /** The parameter's upper bounds (read by app/settings/lambda/DispatchLambda.kt). */
    public abstract java.util.List<Eb.z_2> getUpperBounds();
}
