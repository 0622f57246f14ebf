// Stands for an obfuscated kotlin-reflect declaration container (a class or package seen through reflection); a() is
// its Java class.
package Ja;

public class F_2 {
    private final Class<?> jClass;

    public F_2() {
        this(Object.class);
    }

    public F_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public Class<?> a() {
        return jClass;
    }
}
