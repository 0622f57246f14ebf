// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/ServiceTask.java): the AmneziaWG backend's tunnel statistics (device-level library, not served): per-peer counters by public key.
package tunnel;

public final class Statistics {
    public final java.util.Map<String, tasks.PeerStats> peerStats;

    public Statistics(java.util.Map<String, tasks.PeerStats> peerStats) { this.peerStats = peerStats; }
}
