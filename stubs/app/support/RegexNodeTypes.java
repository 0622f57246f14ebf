// Stand-in for the enum-switch mapping of RE2J's Regexp.Op under a relocated name (library internals): only the member the project's
// code calls.
package app.support;

public final class RegexNodeTypes {
    private RegexNodeTypes() {
    }

    /** Node types are 1-based op codes (1 NO_MATCH, 2 EMPTY_MATCH, ... 18 CONCAT); the switch keys are the 0-based ordinals. */
    public static int kindOf(int type) {
        return type - 1;
    }
}
