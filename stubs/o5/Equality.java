// Stand-in for Guava's Objects.equal under an obfuscated name (o5.Equality; Guava is not on the class path): only the member the
// project's code calls.
package o5;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
