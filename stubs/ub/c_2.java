// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a kotlin-reflect type constructor.
package ub;

public abstract class c_2 {
    public abstract java.util.List<?> getParameters();
}
