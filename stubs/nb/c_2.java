// Stands for an obfuscated kotlin-reflect qualified name (dot-separated): b() is the text, d() tells the root (empty) name.
package nb;

public final class c_2 {
    private final String name;

    public c_2(String name) {
        this.name = name;
    }

    public String b() {
        return name;
    }

    public boolean d() {
        return name.isEmpty();
    }

    @Override
    public String toString() {
        return name;
    }
}
