// Stands for an obfuscated HTTP client call.
package Rc;

public interface e_2<T> {
}
