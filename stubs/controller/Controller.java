// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): a controller with the handler its actions are posted to.
package controller;

public class Controller {
    /** Where its actions run. */
    public android.os.Handler executor;
}
