// Stands for an obfuscated kotlin-reflect JVM field signature: g is the name, h the descriptor.
package mb;

public final class d_2 extends vc.l_2 {
    public final String g;
    public final String h;

    public d_2(String g, String h) {
        this.g = g;
        this.h = h;
    }
}
