// Stands for an obfuscated library value lookup by name (P).
package W5;

public interface i_2<T> {
    Object P(String name);
}
