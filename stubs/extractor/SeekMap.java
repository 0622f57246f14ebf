// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a media extractor's seek map.
package extractor;

public interface SeekMap {
}
