// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a gRPC managed channel (gRPC channel internals (R8-renamed, not served)): its synchronization context, idle timer, shutdown flag, delayed transport and transport removal.
package rpcinternal;

public abstract class ManagedChannelImpl {
    public static Object defaultOptions;

    public Drainable syncContext;
    public boolean enabled;
    public Restartable timer;
    public boolean shutdown;
    public DelayedTransport delayedTransport;

    public abstract void removeTransport(Object task);

    public interface Drainable {
        void drain();
    }

    public interface Restartable {
        void restart();
    }

    public interface DelayedTransport {
        void flush();
    }
}
