// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): a controller's merged action Runnable, chosen by kind; what kind 0 does to the controller is not known from its caller.
package controller;

public class ControllerAction implements Runnable {
    public final Controller controller;
    public final int kind;

    public ControllerAction(Controller controller, int kind) { this.controller = controller; this.kind = kind; }

    @Override public void run() { throw new UnsupportedOperationException("controller.ControllerAction " + kind + ": library internals, not served"); }
}
