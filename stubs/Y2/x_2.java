// Stands for an obfuscated kotlin-reflect internal: a Kotlin class found by the class finder, wrapping the loaded class.
package Y2;

public final class x_2 {
    public final Object a;

    public x_2(Object klass) {
        this.a = klass;
    }
}
