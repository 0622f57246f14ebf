// Stand-in for Tink's Key under a relocated name (Tink is not on the class path; library internals, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): a key, which the
// code also names com.bumptech.glide.f_2.
package primitive;

public abstract class KeyHandle {
}
