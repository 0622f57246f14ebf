// Stands for an obfuscated kotlin-reflect property implementation (read-only property, no accessor): container and descriptor.
package Ja;

public class Z_2 {
    public final F_2 a;
    public final Sa.K_2 b;

    public Z_2(F_2 container, Sa.K_2 descriptor) {
        this.a = container;
        this.b = descriptor;
    }
}
