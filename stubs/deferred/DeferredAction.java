// Stand-in for deferred.DeferredAction (obfuscated SDK internals, not served): only the member the project's code calls; no SDK logic.
package deferred;

public class DeferredAction {
    public static void execute(DeferredAction action) {
    }
}
