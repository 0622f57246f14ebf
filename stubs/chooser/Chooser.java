// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a chooser that tells whether a value is supported.
package chooser;

public interface Chooser {
    boolean isSupported(float value);
}
