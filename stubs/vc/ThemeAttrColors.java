// Stand-in for Guava's Preconditions under an obfuscated name (vc.ThemeAttrColors; Guava is not on the class path): only the members the
// project's code calls.
package vc;

public final class ThemeAttrColors {
    private ThemeAttrColors() {
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // Guava's message instead names which bound failed.
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }
}
