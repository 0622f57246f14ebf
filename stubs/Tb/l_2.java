// Stands for an obfuscated coroutines cancellable continuation; resumeWith takes a value or a failure holder.
package Tb;

public interface l_2<T> {
    void resumeWith(Object result);
}
