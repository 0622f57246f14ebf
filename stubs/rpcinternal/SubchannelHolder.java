// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a holder of a gRPC subchannel state (gRPC channel internals (R8-renamed, not served)).
package rpcinternal;

public class SubchannelHolder {
    public Object owner;
}
