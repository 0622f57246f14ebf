// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a Cronet-style connection state (R8-renamed library internals): the pending and previous request and the task scheduler.
package transport.store;

public abstract class OpenConnectionState {
    public Object previousRequest;
    public Object pendingRequest;

    public abstract void schedule(Runnable task, String name);
}
