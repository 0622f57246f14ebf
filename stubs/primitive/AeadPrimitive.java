// Stand-in for Tink's Aead primitive under a relocated name (Tink is not on the class path; library internals, a marker
// type; written from the callers in crypto/keyhandler/KeyTypeDispatcher.java).
package primitive;

public interface AeadPrimitive {
}
