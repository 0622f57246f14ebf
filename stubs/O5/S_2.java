// Stands for an obfuscated library helper: a gives the screen id of a tab index (plain stand-in: the index itself).
package O5;

public final class S_2 {
    private S_2() {
    }

    public static int a(int index) {
        return index;
    }
}
