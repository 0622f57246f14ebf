// Stands for an obfuscated kotlin-reflect property implementation (read-only property, two accessors): container and descriptor.
package Ja;

public class f0_2 {
    public final F_2 a;
    public final Sa.K_2 b;

    public f0_2(F_2 container, Sa.K_2 descriptor) {
        this.a = container;
        this.b = descriptor;
    }
}
