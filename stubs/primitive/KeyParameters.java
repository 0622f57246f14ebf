// Stand-in for Tink's Parameters under a relocated name (Tink is not on the class path; library internals, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the
// parameters a key is made with.
package primitive;

public abstract class KeyParameters {
}
