// Stands for an obfuscated kotlin-reflect deserialized package fragment; k finds class data in it (k.f lists its classes).
package Bb;

public class d_2 implements Pa.H_2 {
    public final Ab.ProtoClassDataFinder k;

    public d_2(Ab.ProtoClassDataFinder k) {
        this.k = k;
    }
}
