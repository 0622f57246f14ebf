// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/ads4/AdLoadListener.kt): an extractor output (tracks and seek map).
package X0;

public interface w_2 {
    Z0.H_2 track(int trackId, int type);
    void j(Z0.B_2 seekMap);
    void endTracks();
}
