// Stand-in for Tink's SecretBytes under a relocated name (Tink is not on the class path; library internals, called members
// only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): secret key bytes in value (a binary.Bytes); kind is the merged class's kind, kept as given.
package support;

public final class SecretHolder {
    public final Object value;
    public final int kind;

    public SecretHolder(binary.Bytes value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
