// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a gRPC reconnect step (gRPC channel internals (R8-renamed, not served)): its pending future, its backoff and connect().
package rpcinternal;

public abstract class ReconnectTask {
    public Object reconnectFuture;
    public Backoff backoff;

    public abstract void connect();

    public interface Backoff {
        boolean shouldRetry();
    }
}
