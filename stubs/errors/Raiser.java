// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): something that raises a flow failure (never returns normally).
package errors;

public interface Raiser {
    Object raise(flow.FlowFailure failure);
}
