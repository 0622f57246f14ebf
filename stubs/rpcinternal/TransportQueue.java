// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a gRPC transport's queue (gRPC channel internals (R8-renamed, not served)): its processor drains it.
package rpcinternal;

public class TransportQueue {
    public Processor processor;

    public interface Processor {
        void drain();
    }
}
