// Stands for an obfuscated kotlin-reflect class id: a (g()) is the package name, b (h()) the name relative to it; i() is
// the short class name, j(fqName) the id of a top-level class.
package nb;

public final class b_2 {
    public final c_2 a;
    public final c_2 b;

    public b_2(c_2 packageName, c_2 relativeName) {
        this.a = packageName;
        this.b = relativeName;
    }

    public c_2 g() {
        return a;
    }

    public c_2 h() {
        return b;
    }

    public f_2 i() {
        return b.f();
    }

    public static b_2 j(c_2 topLevelFqName) {
        return new b_2(topLevelFqName.e(), new c_2(topLevelFqName.f().b()));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && a.equals(((b_2) other).a) && b.equals(((b_2) other).b);
    }

    @Override
    public int hashCode() {
        return 31 * a.hashCode() + b.hashCode();
    }

    @Override
    public String toString() {
        return a.d() ? b.b() : a.b().replace('.', '/') + "/" + b.b();
    }
}
