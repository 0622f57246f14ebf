// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): an action a Runnable performs later.
package controller;

public interface PendingAction {
    void perform();
}
