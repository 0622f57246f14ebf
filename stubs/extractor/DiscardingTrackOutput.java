// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a track output that drops every sample.
package extractor;

public class DiscardingTrackOutput implements TrackOutput {
}
