// Stand-in for Guava's RegularImmutableList under a relocated name (collect.RegularImmutableList; Guava is not on the class path): only the members
// the project's code uses.
package collect;

public final class RegularImmutableList<E> extends ImmutableList<E> {
    public static final ImmutableList<Object> EMPTY = new RegularImmutableList<>(new Object[0]);

    private final Object[] array;

    RegularImmutableList(Object[] array) {
        this.array = array;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) array[index];
    }

    @Override
    public int size() {
        return array.length;
    }
}
