// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a failure raised inside a flow.
package flow;

public class FlowFailure extends RuntimeException {
}
