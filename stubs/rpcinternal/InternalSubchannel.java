// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a gRPC internal subchannel (gRPC channel internals (R8-renamed, not served)): its executor and its shutdown; shutdownStatus is the status its transports close with.
package rpcinternal;

public abstract class InternalSubchannel {
    public static rpc.ChannelStatus shutdownStatus = rpc.ChannelStatus.UNAVAILABLE;

    public java.util.concurrent.Executor executor;

    public abstract void public_shutdownNow();
}
