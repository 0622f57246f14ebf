// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): the datatransport synchronization guard's critical section (R8-renamed): a block run under the store's lock.
package v4;

public interface b_2<T> {
    T execute();
}
