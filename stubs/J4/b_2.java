// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): datatransport's retry function (R8-renamed): one attempt, d, from input to result.
package J4;

public interface b_2<I, R, E extends Throwable> {
    R d(I input) throws E;
}
