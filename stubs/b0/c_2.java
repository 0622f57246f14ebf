// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): an object pool's resource: b creates one, d releases it.
package b0;

public interface c_2 {
    Object b();
    void d(Object resource);
}
