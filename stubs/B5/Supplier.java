// Stand-in for B5.Supplier (R8-renamed supplier interface of the Firestore internals; firebase-firestore is not served).
package B5;

public interface Supplier<T> {
    T get();
}
