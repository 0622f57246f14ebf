// Stand-in for a relocated array-copy helper used by RE2J's simplifier (library internals): only the member the project's code calls.
package app.regex;

import java.util.Arrays;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static RegexNode[] copyOfRange(RegexNode[] original, int from, int to) {
        return Arrays.copyOfRange(original, from, to);
    }
}
