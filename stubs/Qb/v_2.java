// Stands for an obfuscated kotlin.text helper: o0 replaces every oldChar in text by newChar, q0 is startsWith.
package Qb;

public final class v_2 {
    private v_2() {
    }

    public static String o0(char oldChar, String text, char newChar) {
        return text.replace(oldChar, newChar);
    }

    /** Whether text starts with prefix (kotlin.text startsWith; called from app/settings/lambda/DispatchLambda.kt). */
    public static boolean q0(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
