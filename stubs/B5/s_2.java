// Stands for an obfuscated Guava Splitter strategy: b gives the pieces of a sequence for a splitter.
package B5;

import java.util.Iterator;

public interface s_2 {
    Iterator<?> b(t_2 splitter, CharSequence toSplit);
}
