// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): an expand/collapse animation holder (R8-renamed library internals): its state and animator.
package widgets;

public class ExpandableAnimator {
    public int animState;
    public android.animation.ValueAnimator animator;
}
