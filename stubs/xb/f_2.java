// Stands for an obfuscated kotlin-reflect descriptor kind filter; o selects classifiers.
package xb;

public final class f_2 {
    public static final f_2 o = new f_2();

    private f_2() {
    }
}
