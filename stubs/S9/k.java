// Stands for an obfuscated library string helper: m joins three strings.
package S9;

public final class k {
    private k() {
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }
}
