// Stands for an obfuscated media player loader error action.
package G1;

public final class f_2 {
}
