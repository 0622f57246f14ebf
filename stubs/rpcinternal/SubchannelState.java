// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a gRPC subchannel's transport state (gRPC channel internals (R8-renamed, not served)): its transport and session.
package rpcinternal;

public class SubchannelState {
    public Transport transport;
    public Object session;

    public interface Transport {
        void shutdown(rpc.ChannelStatus status);
    }
}
