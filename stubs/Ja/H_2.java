// Stands for an obfuscated kotlin-reflect function implementation: the container and the function descriptor.
package Ja;

public class H_2 {
    public final F_2 a;
    public final Pa.v_2 b;

    public H_2(F_2 container, Pa.v_2 descriptor) {
        this.a = container;
        this.b = descriptor;
    }
}
