// Stand-in for RE2J's UnicodeTables (library internals under a relocated name): only the tables the project's code reads, built from
// java.lang.Character's categories instead of RE2J's generated data.
package app.regex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Unlike RE2J, which ships fixed tables, each table here is computed when the class initializes.
 * The code scans every code point once per category table, and scans up to 0xFFFF once for
 * CASE_ORBIT. The contents therefore follow the Unicode data of the running JVM.
 */
public final class UnicodeTables {
    private UnicodeTables() {
    }

    /** Category L as {low, high, stride} ranges, sorted ascending. */
    public static final int[][] LETTER = ranges(Character.UPPERCASE_LETTER, Character.LOWERCASE_LETTER, Character.TITLECASE_LETTER,
            Character.MODIFIER_LETTER, Character.OTHER_LETTER);
    /** Category M. */
    public static final int[][] MARK = ranges(Character.NON_SPACING_MARK, Character.ENCLOSING_MARK, Character.COMBINING_SPACING_MARK);
    /** Category N. */
    public static final int[][] NUMBER = ranges(Character.DECIMAL_DIGIT_NUMBER, Character.LETTER_NUMBER, Character.OTHER_NUMBER);
    /** Category P. */
    public static final int[][] PUNCT = ranges(Character.CONNECTOR_PUNCTUATION, Character.DASH_PUNCTUATION, Character.START_PUNCTUATION,
            Character.END_PUNCTUATION, Character.INITIAL_QUOTE_PUNCTUATION, Character.FINAL_QUOTE_PUNCTUATION,
            Character.OTHER_PUNCTUATION);
    /** Category S. */
    public static final int[][] SYMBOL = ranges(Character.MATH_SYMBOL, Character.CURRENCY_SYMBOL, Character.MODIFIER_SYMBOL,
            Character.OTHER_SYMBOL);
    /**
     * For characters whose case-folding orbit has more than two members (k, K and the Kelvin sign): the next member of the orbit,
     * wrapping from the largest to the smallest; 0 elsewhere.
     */
    public static final char[] CASE_ORBIT = caseOrbit();

    private static int[][] ranges(int... types) {
        boolean[] wanted = new boolean[32];
        for (int t : types) {
            wanted[t] = true;
        }
        List<int[]> out = new ArrayList<>();
        int start = -1;
        for (int c = 0; c <= Character.MAX_CODE_POINT + 1; c++) {
            boolean in = c <= Character.MAX_CODE_POINT && wanted[Character.getType(c)];
            if (in && start < 0) {
                start = c;
            } else if (!in && start >= 0) {
                out.add(new int[]{start, c - 1, 1});
                start = -1;
            }
        }
        return out.toArray(new int[0][]);
    }

    private static char[] caseOrbit() {
        Map<Integer, TreeSet<Integer>> groups = new HashMap<>();
        for (int c = 0; c <= 0xFFFF; c++) {
            int key = Character.toLowerCase(Character.toUpperCase(c));
            if (key != c || Character.toUpperCase(c) != c) {
                groups.computeIfAbsent(key, k -> new TreeSet<>()).add(c);
            }
        }
        int max = 0;
        List<TreeSet<Integer>> orbits = new ArrayList<>();
        for (TreeSet<Integer> group : groups.values()) {
            if (group.size() > 2) {
                orbits.add(group);
                max = Math.max(max, group.last());
            }
        }
        char[] orbit = new char[max + 1];
        for (TreeSet<Integer> group : orbits) {
            for (int c : group) {
                Integer next = group.higher(c);
                orbit[c] = (char) (next != null ? next : group.first()).intValue();
            }
        }
        return orbit;
    }
}
