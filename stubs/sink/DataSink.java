// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a data sink that tells whether it holds anything.
package sink;

public interface DataSink {
    boolean isEmpty();
}
