// Stand-in for an obfuscated androidx.transition piece (l2.w_2, not served here): only the members the project's
// code calls.
package l2;

public interface w_2 {
    void a(y_2 transition);

    void onTransitionEnd(y_2 transition);

    void onTransitionCancel(y_2 transition);

    void onTransitionPause(y_2 transition);

    void onTransitionResume(y_2 transition);
}
