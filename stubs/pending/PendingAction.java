// Stand-in for pending.PendingAction (obfuscated SDK internals, not served): only the member the project's code calls; no SDK logic.
package pending;

public class PendingAction {
    public static void execute(PendingAction action) {
    }
}
