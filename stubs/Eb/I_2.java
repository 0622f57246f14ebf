// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a kotlin-reflect type projection of a type with a variance.
package Eb;

public class I_2 extends T_2 {
    public final z_2 type;
    public final f0_2 variance;

    public I_2(z_2 type, f0_2 variance) {
        this.type = type;
        this.variance = variance;
    }
}
