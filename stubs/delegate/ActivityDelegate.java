// Stand-in for an activity delegate of a library under a relocated name (not in the tree): only the member the
// project's code calls.
package delegate;

public interface ActivityDelegate {
    void onBackPressed();
}
