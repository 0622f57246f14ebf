// Stands for an obfuscated kotlin-reflect visitor data type (Unit-like, nothing read from it).
package la;

public final class z_2 {
}
