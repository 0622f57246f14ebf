// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a media extractor's output (its tracks and seek map).
package extractor;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
    void endTracks();
    void setSeekMap(SeekMap seekMap);
}
