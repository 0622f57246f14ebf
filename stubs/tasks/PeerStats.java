// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/ServiceTask.java): one AmneziaWG peer's counters (device-level library, not served): bytes received and sent, and the last handshake (epoch seconds).
package tasks;

public final class PeerStats {
    public final long rxBytes;
    public final long txBytes;
    public final long lastHandshakeEpoch;

    public PeerStats(long rxBytes, long txBytes, long lastHandshakeEpoch) { this.rxBytes = rxBytes; this.txBytes = txBytes; this.lastHandshakeEpoch = lastHandshakeEpoch; }
}
