// Stands for an obfuscated media player MIME type helper; k gives the normalized form of a type (plain stand-in: as is).
package y0;

public final class C_2 {
    private C_2() {
    }

    public static String k(String mimeType) {
        return mimeType;
    }
}
