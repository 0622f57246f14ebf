// Stand-in for a back-gesture library handler under a relocated name (not in the tree): only the member the
// project's code calls.
package gestures;

public interface BackGestureHandler {
    void handleBack();
}
