// Stands for an obfuscated kotlin.text helper: o0 replaces every oldChar in text by newChar.
package Qb;

public final class v_2 {
    private v_2() {
    }

    public static String o0(char oldChar, String text, char newChar) {
        return text.replace(oldChar, newChar);
    }
}
