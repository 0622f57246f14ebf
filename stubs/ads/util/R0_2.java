// Stands for an obfuscated string helper (R8-outlined concatenation); m joins its two parts.
package ads.util;

public final class R0_2 {
    private R0_2() {
    }

    public static String m(String a, String b) {
        return a + b;
    }
}
