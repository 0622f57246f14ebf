// Stands for an obfuscated Guava immutable list.
package C5;

import java.util.AbstractList;

public abstract class O_2<E> extends AbstractList<E> {
}
