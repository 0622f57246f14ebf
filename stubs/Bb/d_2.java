// Stands for an obfuscated kotlin-reflect deserialized package fragment; k finds class data in it.
package Bb;

public class d_2 implements Pa.H_2 {
    public final Ab.g_2 k;

    public d_2(Ab.g_2 k) {
        this.k = k;
    }
}
