// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): a result callback (R8-renamed) a success listener hands its result to.
package B7;

public interface d_2 {
    void invoke(Object result);
}
