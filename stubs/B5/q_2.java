// Stands for an obfuscated Guava splitting iterator (plain stand-in: the separator is not known here, so the whole
// sequence is the one piece).
package B5;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class q_2 implements Iterator<String> {
    private final CharSequence toSplit;
    private boolean done;

    public q_2(s_2 strategy, t_2 splitter, CharSequence toSplit, int offset) {
        // Ignores strategy and splitter, so unlike Guava's splitting iterator nothing is ever
        // split at a separator.
        this.toSplit = toSplit.subSequence(offset, toSplit.length());
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return toSplit.toString();
    }
}
