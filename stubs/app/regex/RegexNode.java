// Stand-in for RE2J's Regexp (parsed regular-expression node; library internals under a relocated name): only the fields and
// constructors the project's code uses.
package app.regex;

public class RegexNode {
    /** 1-based op code: 1 NO_MATCH, 2 EMPTY_MATCH, 13 CAPTURE, 14 STAR, 15 PLUS, 16 QUEST, 17 REPEAT, 18 CONCAT, 19 ALTERNATE. */
    public int type;
    public int flags;
    public RegexNode[] children;
    public int min;
    public int max;
    public int captureGroup;
    public int startOffset;
    public int endOffset;
    public RegexNode next;

    public RegexNode() {
    }

    public RegexNode(int type) {
        this.type = type;
    }
}
