// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch3/RunnableWrapper.kt): a consumer interface (R8-renamed media3 Consumer).
package B0;

public interface e_2<T> {
    void accept(T value);
}
