// Stand-in for app.dispatch3.q_2 (library internals under an obfuscated name, not in the tree): only the members the
// project's code calls.
package app.dispatch3;

public interface q_2<T> {
    T c();
}
