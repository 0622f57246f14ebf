// Stand-in for a Tink JCE AEAD primitive under a relocated name (Tink is not on the class path; called members only,
// written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the caller makes it with no key, so it is a marker of the primitive only.
package engine;

public class CipherAead implements primitive.AeadPrimitive {
}
