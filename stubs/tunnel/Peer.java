// Stand-in (SDK/library internals under an obfuscated name, called members only; written from the callers in tasks/ServiceTask.java): an AmneziaWG tunnel peer (device-level library, not served): its public key.
package tunnel;

public final class Peer {
    public final String publicKey;

    public Peer(String publicKey) { this.publicKey = publicKey; }
}
