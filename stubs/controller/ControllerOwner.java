// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): what holds a controller.
package controller;

public class ControllerOwner {
    public Controller controller;
}
