// Stand-in for Tink's KeySerializer under a relocated name (Tink is not on the class path; written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): a key to its serialized form.
package serialization;

import java.security.GeneralSecurityException;

public interface KeyConverter {
    KeySerialization serializeKey(primitive.KeyHandle key) throws GeneralSecurityException;
}
