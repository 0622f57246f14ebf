// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/TaskRunner.kt): a gRPC status (R8-renamed Status): a code name and an optional description; withDescription gives a copy with a new description.
package rpc;

public final class ChannelStatus {
    public static final ChannelStatus UNAVAILABLE = new ChannelStatus("UNAVAILABLE", null);

    public final String code;
    public final String description;

    private ChannelStatus(String code, String description) { this.code = code; this.description = description; }

    /**
     * This always copies, whereas gRPC returns the same status when the description is unchanged.
     */
    public ChannelStatus withDescription(String description) { return new ChannelStatus(code, description); }
}
