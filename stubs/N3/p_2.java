// Stands for an obfuscated library holder; a is its shared instance.
package N3;

public final class p_2 {
    private p_2() {
    }

    public static final Object a = new Object();
}
