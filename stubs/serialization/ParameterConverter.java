// Stand-in for Tink's ParametersSerializer under a relocated name (Tink is not on the class path; written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): parameters to their
// template form.
package serialization;

import java.security.GeneralSecurityException;

public interface ParameterConverter {
    ConfigSection serializeParameters(primitive.KeyParameters parameters) throws GeneralSecurityException;
}
