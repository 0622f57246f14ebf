// Stands for an obfuscated kotlin-reflect property implementation (mutable property, two accessors): container and descriptor.
package Ja;

public class N {
    public final F_2 a;
    public final Sa.K_2 b;

    public N(F_2 container, Sa.K_2 descriptor) {
        this.a = container;
        this.b = descriptor;
    }
}
