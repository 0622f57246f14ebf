// Stand-in for Tink's proto KeyMaterialType (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): REMOTE marks key
// material held by a key management service.
package proto;

public enum KeyMaterialType {
    /**
     * This stub has only REMOTE; Tink's enum also has unknown, symmetric and asymmetric kinds.
     */
    REMOTE
}
