// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a reference to a gRPC internal subchannel (gRPC channel internals (R8-renamed, not served)).
package rpcinternal;

public class SubchannelRef {
    public InternalSubchannel channel;
}
