// Stand-in for a relocated integer-math helper of RE2J's binary search (obfuscated library internals): only the member the project's
// code calls.
package app.util;

public final class MathUtils {
    private MathUtils() {
    }

    /** (high - low) / divisor + base: the midpoint of [low, high) when divisor is 2 and base is low. */
    public static int midpointIndex(int high, int low, int divisor, int base) {
        return (high - low) / divisor + base;
    }
}
