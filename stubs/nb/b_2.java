// Stands for an obfuscated kotlin-reflect class id: g() is the package name, h() the name relative to it.
package nb;

public final class b_2 {
    private final c_2 packageName;
    private final c_2 relativeName;

    public b_2(c_2 packageName, c_2 relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    public c_2 g() {
        return packageName;
    }

    public c_2 h() {
        return relativeName;
    }
}
