// Stands for an obfuscated kotlin-reflect JVM method signature: g is the name, h the descriptor.
package mb;

public final class e_2 extends vc.l_2 {
    public final String g;
    public final String h;

    public e_2(String g, String h) {
        this.g = g;
        this.h = h;
    }
}
