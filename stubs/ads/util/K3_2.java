// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a factory of itself.
package ads.util;

public interface K3_2 {
    K3_2 a();
}
