// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a gRPC transport holder (gRPC channel internals (R8-renamed, not served)): its owner (holding the channel) and the transport task.
package rpcinternal;

public class TransportHolder {
    public Owner owner;
    public Object task;

    public static class Owner {
        public Object channel;
    }
}
