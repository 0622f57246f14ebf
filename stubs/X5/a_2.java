// Stands for an obfuscated library helper: a makes the value kept for a screen id (plain stand-in: the id).
package X5;

public final class a_2 {
    private a_2() {
    }

    public static Object a(int screenId) {
        return screenId;
    }
}
