// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a gRPC channel wrapper (gRPC channel internals (R8-renamed, not served)): what it wraps.
package rpcinternal;

public class ChannelWrapper {
    public Object delegate;
}
