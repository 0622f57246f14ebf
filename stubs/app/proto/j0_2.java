// Stands for an obfuscated kotlin.Result helper: m wraps an exception as a failure value.
package app.proto;

public final class j0_2 {
    private j0_2() {
    }

    public static Object m(Throwable exception) {
        return new la.k(exception);
    }
}
