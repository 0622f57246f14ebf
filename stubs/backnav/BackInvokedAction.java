// Stand-in for a back-navigation library callback under a relocated name (not in the tree): only the member the
// project's code calls.
package backnav;

public interface BackInvokedAction {
    void invoke();
}
