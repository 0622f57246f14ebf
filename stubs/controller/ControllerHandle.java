// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in app/dispatch2/CleanupRunnable.java): a controller's handle on its current task and listener.
package controller;

public class ControllerHandle {
    public tasks.TaskHandle task;
    public Object listener;
}
