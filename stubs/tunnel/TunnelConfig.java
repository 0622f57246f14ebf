// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/ServiceTask.java): the AmneziaWG backend's view of a tunnel configuration (device-level library, not served): its peers, read from the parsed config's [Peer] sections.
package tunnel;

public final class TunnelConfig {
    public final java.util.List<Peer> peers;

    private TunnelConfig(java.util.List<Peer> peers) { this.peers = peers; }

    public static TunnelConfig of(org.amnezia.awg.config.Config config) {
        java.util.List<Peer> peers = new java.util.ArrayList<>();
        for (java.util.Map<String, String> section : config.getPeers()) peers.add(new Peer(section.get("publickey")));
        return new TunnelConfig(java.util.Collections.unmodifiableList(peers));
    }
}
