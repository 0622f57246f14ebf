// Stand-in for an obfuscated androidx.transition piece (l2.x_2, not served here): only the members the project's
// code calls.
package l2;

public interface x_2 {
    void a(w_2 listener, y_2 transition, boolean reversed);
}
