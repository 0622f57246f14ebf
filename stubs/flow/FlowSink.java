// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a flow sink; no member is called.
package flow;

public interface FlowSink {
}
