// Stand-in for Tink's ParametersParser under a relocated name (Tink is not on the class path; written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): parameters from their
// template form.
package serialization;

import java.security.GeneralSecurityException;

public interface NoPlan {
    primitive.KeyParameters parseParameters(ConfigSection configSection) throws GeneralSecurityException;
}
