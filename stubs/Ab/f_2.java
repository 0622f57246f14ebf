// Stands for an obfuscated kotlin-reflect internal: the class data a class finder returns.
package Ab;

public interface f_2 {
}
