/*
 * Support routines for a regular-expression engine. The code-point helpers test for ASCII word
 * characters and hex digits, find a case partner, and check membership in sorted Unicode range
 * tables. appendEscaped writes a code point back as pattern text and uses inRangeTable above 255.
 * simplifyNode rewrites a RegexNode tree recursively, expanding kind-16 nodes by their min and max
 * into concatenations and nested wrappers. reuseOrWrapNode lets unchanged subtrees keep their
 * original objects.
 */
package app.regex;

import java.util.ArrayList;
import java.util.List;

import app.support.RegexNodeTypes;
import app.util.MathUtils;

public abstract class RegexSupport {
    public static final int[] EMPTY_INTS = new int[0];

    /**
     * Builds a bit set from the two neighbouring code points: a negative start adds 5 and a
     * newline start adds 1; a negative end adds 10 and a newline end adds 2. It then adds 16 if
     * exactly one side is a word character, else 32. Example: start -1, end 'a' gives 5 | 16 = 21;
     * start '\n', end -1 gives 1 | 10 | 32 = 43.
     */
    public static int caseRelationFlags(int startChar, int endChar) {
        int relationStart = startChar < 0 ? 5 : 0;
        if (startChar == 10) {
            relationStart |= 1;
        }
        if (endChar < 0) {
            relationStart |= 10;
        }
        if (endChar == 10) {
            relationStart |= 2;
        }
        return relationStart | (isWordChar(startChar) != isWordChar(endChar) ? 16 : 32);
    }

    /**
     * Code points up to 255 count as printable for 32 to 126 and 161 to 255 except 173; larger
     * ones must appear in a letter, mark, number, punctuation or symbol table. Example: '.'
     * becomes "\." and 'a' stays "a".
     */
    public static void appendEscaped(int ch, StringBuilder out) {
        // Printable code points are written as they are, with regex metacharacters escaped.
        if (ch <= 255 ? ((ch >= 32 && ch < 127) || (ch >= 161 && ch != 173)) : (inRangeTable(ch, UnicodeTables.LETTER) || inRangeTable(ch, UnicodeTables.MARK) || inRangeTable(ch, UnicodeTables.NUMBER) || inRangeTable(ch, UnicodeTables.PUNCT) || inRangeTable(ch, UnicodeTables.SYMBOL))) {
            if ("\\.+*?()|[]{}^$".indexOf((char) ch) >= 0) {
                out.append('\\');
            }
            out.appendCodePoint(ch);
            return;
        }
        // Non-printable values with a short escape get it; 7 has none and falls through to "\x07".
        switch (ch) {
            case 8:
                out.append("\\b");
                return;
            case 9:
                out.append("\\t");
                return;
            case 10:
                out.append("\\n");
                return;
            case 12:
                out.append("\\f");
                return;
            case 13:
                out.append("\\r");
                return;
            default:
                if (ch == 34) {
                    out.append("\\\"");
                    return;
                }
                if (ch == 92) {
                    out.append("\\\\");
                    return;
                }
                String hex = Integer.toHexString(ch);
                // Below 256 the hex is padded to two digits, so 0x7F gives "\x7f". Larger values
                // use braces, so 0x2028, if found in no table, gives "\x{2028}".
                if (ch < 256) {
                    out.append("\\x");
                    if (hex.length() == 1) {
                        out.append('0');
                    }
                    out.append(hex);
                    return;
                }
                out.append("\\x{");
                out.append(hex);
                out.append('}');
                return;
        }
    }

    /** Each range is {low, high, stride}; small code points are scanned linearly, others by binary search. */
    public static boolean inRangeTable(int c, int[][] ranges) {
        // The linear scan stops at the first range whose low bound exceeds c, so tables must be
        // sorted ascending and must not overlap. Example: {65, 90, 1} holds 67; {256, 303, 2}
        // would reject 257 because 1 % 2 is 1.
        if (c <= 255) {
            int r = 0;
            while (r < ranges.length) {
                int[] range = ranges[r];
                if (c > range[1]) {
                    r++;
                } else if (c < range[0]) {
                    return false;
                } else {
                    return (c - range[0]) % range[2] == 0;
                }
            }
            return false;
        } else if (ranges.length <= 0 || c < ranges[0][0]) {
            return false;
        } else {
            int high = ranges.length;
            int low = 0;
            // Narrows the window [low, high) toward the range containing c, halving it on each
            // comparison.
            while (low < high) {
                int mid = MathUtils.midpointIndex(high, low, 2, low);
                int[] range = ranges[mid];
                if (range[0] <= c && c <= range[1]) {
                    return (c - range[0]) % range[2] == 0;
                } else if (c < range[0]) {
                    high = mid;
                } else {
                    low = mid + 1;
                }
            }
            return false;
        }
    }

    /**
     * True only for ASCII letters, ASCII digits and '_'; other code points, including negative
     * ones, are false.
     */
    public static boolean isWordChar(int c) {
        return ('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z') || (('0' <= c && c <= '9') || c == '_');
    }

    public static boolean isAsciiAlnum(int c) {
        return ('0' <= c && c <= '9') || ('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z');
    }

    /**
     * The CASE_ORBIT table wins when it has a nonzero entry. Otherwise the lowercase form is
     * tried, then the uppercase one, so 'Q' gives 'q' and '5' comes back unchanged.
     */
    public static int swapCase(int c) {
        char[] caseOrbit = UnicodeTables.CASE_ORBIT;
        if (c < caseOrbit.length && caseOrbit[c] != 0) {
            return caseOrbit[c];
        }
        int lower = Character.toLowerCase(c);
        return lower != c ? lower : Character.toUpperCase(c);
    }

    /**
     * Returns the same object when nothing below it changed, so callers can test for changes by
     * identity.
     */
    public static RegexNode simplifyNode(RegexNode node) {
        if (node == null) {
            return null;
        }
        int index = 0;
        switch (RegexNodeTypes.kindOf(node.type)) {
            case 12:
            case 17:
            case 18:
                RegexNode fixedNode = node;
                while (true) {
                    // At most one copy of a node is made; after that, each simplified child is
                    // stored into the copy's array at its index.
                    RegexNode[] children = node.children;
                    if (index >= children.length) {
                        return fixedNode;
                    }
                    RegexNode child = children[index];
                    RegexNode fixedChild = simplifyNode(child);
                    if (fixedNode == node && fixedChild != child) {
                        // Copy on the first changed child so the original node is left untouched.
                        fixedNode = new RegexNode();
                        fixedNode.type = node.type;
                        fixedNode.flags = node.flags;
                        // Children before the first change were returned unchanged, so the new
                        // array taken from node.children already holds the right values for them.
                        fixedNode.children = node.children;
                        fixedNode.min = node.min;
                        fixedNode.max = node.max;
                        fixedNode.captureGroup = node.captureGroup;
                        fixedNode.startOffset = node.startOffset;
                        fixedNode.endOffset = node.endOffset;
                        fixedNode.next = null;
                        RegexNode[] originalChildren = node.children;
                        fixedNode.children = ArrayHelpers.copyOfRange(originalChildren, 0, originalChildren.length);
                    }
                    if (fixedNode != node) {
                        fixedNode.children[index] = fixedChild;
                    }
                    index++;
                }
            case 13:
            case 14:
            case 15:
                // Passing node as reuse returns it as it stands when its child simplified to the
                // same object.
                return reuseOrWrapNode(node.type, node.flags, simplifyNode(node.children[0]), node);
            case 16:
                if (node.min == 0 && node.max == 0) {
                    return new RegexNode(2);
                }
                RegexNode result = simplifyNode(node.children[0]);
                int max = node.max;
                // An unbounded count of 0 or 1 maps to a single type-14 or type-15 wrapper. For
                // min 3 the result is two copies of the child followed by a type-15 wrapper.
                if (max == -1) {
                    int min = node.min;
                    if (min == 0) {
                        return reuseOrWrapNode(14, node.flags, result, null);
                    }
                    if (min == 1) {
                        return reuseOrWrapNode(15, node.flags, result, null);
                    }
                    RegexNode nodeConcat = new RegexNode(18);
                    List<RegexNode> concatNodes = new ArrayList<>();
                    for (int i = 0; i < node.min - 1; i++) {
                        concatNodes.add(result);
                    }
                    concatNodes.add(reuseOrWrapNode(15, node.flags, result, null));
                    nodeConcat.children = (RegexNode[]) concatNodes.toArray(new RegexNode[concatNodes.size()]);
                    return nodeConcat;
                }
                int min = node.min;
                if (min == 1 && max == 1) {
                    return result;
                }
                List<RegexNode> concatNodes2 = null;
                if (min > 0) {
                    concatNodes2 = new ArrayList<>();
                    for (int i = 0; i < node.min; i++) {
                        concatNodes2.add(result);
                    }
                }
                // Extra copies nest rather than chain. Example: min 2, max 4 yields [r, r,
                // W16(concat(r, W16(r)))], and min 0, max 2 returns W16(concat(r, W16(r))) alone.
                if (node.max > node.min) {
                    RegexNode optional = reuseOrWrapNode(16, node.flags, result, null);
                    for (int i = node.min + 1; i < node.max; i++) {
                        RegexNode nestedConcat = new RegexNode(18);
                        nestedConcat.children = new RegexNode[]{result, optional};
                        optional = reuseOrWrapNode(16, node.flags, nestedConcat, null);
                    }
                    if (concatNodes2 == null) {
                        return optional;
                    }
                    concatNodes2.add(optional);
                }
                if (concatNodes2 != null) {
                    RegexNode concat = new RegexNode(18);
                    concat.children = (RegexNode[]) concatNodes2.toArray(new RegexNode[concatNodes2.size()]);
                    return concat;
                }
                // Reached only when min is not positive and max does not exceed it, apart from the
                // 0, 0 case handled above.
                return new RegexNode(1);
            default:
                return node;
        }
    }

    /**
     * A type-2 child, or a child that already has the requested type and the same 32 bit in its
     * flags, is returned as is. This means the child is never wrapped twice.
     */
    public static RegexNode reuseOrWrapNode(int type, int flags, RegexNode child, RegexNode reuse) {
        int childType = child.type;
        if (childType == 2 || (type == childType && (flags & 32) == (child.flags & 32))) {
            return child;
        }
        // reuse is returned only when it already wraps this exact child with the same type and 32
        // bit. It must then have at least one child.
        if (reuse != null && reuse.type == type && (reuse.flags & 32) == (flags & 32) && child == reuse.children[0]) {
            return reuse;
        }
        RegexNode result = new RegexNode(type);
        result.flags = flags;
        result.children = new RegexNode[]{child};
        return result;
    }

    /**
     * The offsets come from character codes: 'W' is 87, so 'a' (97) gives 10; '7' is 55, so 'A'
     * (65) gives 10. Anything outside 0-9, a-f and A-F gives -1.
     */
    public static int hexDigitValue(int c) {
        if ('0' <= c && c <= '9') {
            return c - '0';
        }
        if ('a' <= c && c <= 'f') {
            return c - 'W';
        }
        if ('A' <= c && c <= 'F') {
            return c - '7';
        }
        return -1;
    }
}
