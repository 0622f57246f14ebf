// Stand-in for Tink's LegacyProtoKey under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): a
// key known only in serialized form; validate refuses a serialization without a type URL.
package serialization;

import java.security.GeneralSecurityException;

public final class ResultSender extends primitive.KeyHandle {
    public final KeySerialization keySerialization;

    public ResultSender(KeySerialization keySerialization) {
        this.keySerialization = keySerialization;
    }

    public static void validate(KeySerialization keySerialization) throws GeneralSecurityException {
        if (keySerialization.typeUrl == null || keySerialization.typeUrl.isEmpty()) {
            throw new GeneralSecurityException("Key serialization has no type URL");
        }
    }
}
