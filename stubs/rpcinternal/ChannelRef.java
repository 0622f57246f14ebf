// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a reference to a gRPC managed channel (gRPC channel internals (R8-renamed, not served)).
package rpcinternal;

public class ChannelRef {
    public ManagedChannelImpl channel;
}
