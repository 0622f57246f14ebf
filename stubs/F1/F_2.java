// Stands for an obfuscated media player descriptor holder; e holds its bytes.
package F1;

public class F_2 {
    public Object e;
}
