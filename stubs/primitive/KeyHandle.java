// Stand-in for Tink's Key under a relocated name (Tink is not on the class path; library internals, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): a key.
package primitive;

public abstract class KeyHandle {
}
