// Stands for an obfuscated kotlin.Unit; a is its one instance.
package la;

public final class z_2 {
    public static final z_2 a = new z_2();

    private z_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
