// Stand-in for Tink's proto OutputPrefixType (Tink is not on the class path; written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): what a ciphertext starts with (the
// caller reads TINK as ordinal 1, LEGACY 2, RAW 3, CRUNCHY 4).
package proto;

public enum OutputPrefixType {
    /**
     * There is no UNRECOGNIZED entry, unlike the generated protobuf enum.
     */
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
