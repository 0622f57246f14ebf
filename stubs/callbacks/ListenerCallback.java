// Stand-in for a media library's player internals under a relocated name (callbacks.ListenerCallback, not in the tree): only the
// members the project's code uses.
package callbacks;

public class ListenerCallback {
    public final int kind;

    public ListenerCallback(int kind) {
        this.kind = kind;
    }
}
