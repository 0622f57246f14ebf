// Stand-in for an obfuscated androidx.transition piece (l2.y_2, not served here): only the members the project's
// code calls.
package l2;

public class y_2 {
}
