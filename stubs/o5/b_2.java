// Stands for an obfuscated kotlin-reflect helper: J loads a class by binary name through a class loader, null when absent.
package o5;

public final class b_2 {
    private b_2() {
    }

    public static Class<?> J(ClassLoader classLoader, String name) {
        try {
            return Class.forName(name, false, classLoader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
