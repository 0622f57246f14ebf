// Stand-in for Tink's KeyParser under a relocated name (Tink is not on the class path; written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): a key from its serialized form.
package serialization;

import java.security.GeneralSecurityException;

public interface HomePlan {
    primitive.KeyHandle parseKey(KeySerialization keySerialization) throws GeneralSecurityException;
}
