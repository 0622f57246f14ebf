// Stands for an obfuscated work-runtime futures type (a listener node of the future).
package F2;

public class d_2 {
}
