// Stand-in for app.dispatch3.p_2 (library internals under an obfuscated name, not in the tree): only the members the
// project's code calls.
package app.dispatch3;

public class p_2 {
    public final boolean flag;

    public p_2(boolean flag) {
        this.flag = flag;
    }
}
