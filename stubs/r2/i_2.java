// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): a success listener.
package r2;

public interface i_2 {
    void onSuccess(k result);
}
