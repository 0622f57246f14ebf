// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a merged gRPC transport-close Runnable (gRPC channel internals (R8-renamed, not served)), chosen by kind.
package rpcinternal;

public class TransportCloseTask implements Runnable {
    public final InternalSubchannel channel;
    public final rpc.ChannelStatus status;
    public final int kind;

    public TransportCloseTask(InternalSubchannel channel, rpc.ChannelStatus status, int kind) { this.channel = channel; this.status = status; this.kind = kind; }

    /**
     * Always throws, for every kind; gRPC's own tasks shut transports down.
     */
    @Override public void run() { throw new UnsupportedOperationException("rpcinternal.TransportCloseTask " + kind + ": gRPC internals, not served"); }
}
