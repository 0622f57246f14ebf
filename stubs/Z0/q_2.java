// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a lifecycle-style callback pair.
package Z0;

public interface q_2 {
    void M();
    void g();
}
