// Stand-in for Tink's LegacyFullAead under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): an
// AEAD whose ciphertexts carry an output prefix; the caller makes it with nothing in it.
package ciphers;

public final class OutputPrefixAead implements primitive.AeadPrimitive {
}
