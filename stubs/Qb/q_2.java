// Stand-in (library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt): a kotlin.text helper; F0 is lastIndexOf with its default arguments (the first argument is the defaults mask).
package Qb;

public final class q_2 {
    private q_2() {
    }

    public static int F0(int defaultsMask, String text, String needle) {
        return text.lastIndexOf(needle);
    }
}
