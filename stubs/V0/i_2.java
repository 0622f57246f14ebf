// Stands for an obfuscated media player loadable.
package V0;

public interface i_2 {
}
