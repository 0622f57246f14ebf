// Stands for an obfuscated kotlin-reflect property implementation (mutable property, one accessor): container and descriptor.
package Ja;

public class L_2 {
    public final F_2 a;
    public final Sa.K_2 b;

    public L_2(F_2 container, Sa.K_2 descriptor) {
        this.a = container;
        this.b = descriptor;
    }
}
