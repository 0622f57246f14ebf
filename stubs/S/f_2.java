// Stands for an obfuscated androidx core content info (wraps its platform-level form).
package S;

public final class f_2 {
    public final Object a;

    public f_2(Object compat) {
        this.a = compat;
    }
}
