// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a holder whose value is loaded once.
package ads.util;

public interface SharedHolder {
    void load() throws java.io.IOException;
}
