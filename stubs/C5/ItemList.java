// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in dispatch/DispatchTask.java): an unchanging copy of a list of media3 period ids (R8-renamed Guava ImmutableList role).
package C5;

public class ItemList extends java.util.ArrayList<Object> {
    private ItemList(java.util.Collection<?> items) { super(items); }

    /**
     * Mutable here, and it keeps null elements; Guava's ImmutableList.copyOf throws on a null
     * element and its lists refuse changes.
     */
    public static ItemList copyOf(java.util.Collection<?> items) { return new ItemList(items); }
}
