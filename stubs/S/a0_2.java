// Stands for an obfuscated androidx core view helper; a is its shared state.
package S;

public final class a0_2 {
    private a0_2() {
    }

    public static final Object a = new Object();
}
