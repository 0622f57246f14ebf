// Stands for an obfuscated media player state holder: c is a flag guarded by the lock b.
package W0;

public final class a_2 {
    private a_2() {
    }

    public static final Object b = new Object();
    public static boolean c;
}
