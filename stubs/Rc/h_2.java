// Stands for an obfuscated HTTP client callback: O on a failure, j on a response.
package Rc;

public interface h_2<T> {
    void O(e_2<T> call, Throwable t);

    void j(e_2<T> call, P_2<T> response);
}
