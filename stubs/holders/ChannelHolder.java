// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a holder of a gRPC subchannel (R8-renamed).
package holders;

public class ChannelHolder {
    public Object channel;
}
