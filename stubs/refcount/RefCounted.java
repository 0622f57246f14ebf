// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): a reference-counted holder: count references, owner released when the count reaches zero.
package refcount;

public class RefCounted {
    /** Live references. */
    public int count;
    /** What is released when the last reference goes. */
    public Owner owner;

    /** The released resource. */
    public interface Owner {
        void release();
    }
}
