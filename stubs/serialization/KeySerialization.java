// Stand-in for Tink's ProtoKeySerialization under a relocated name (Tink is not on the class path; called members only,
// written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): a key as its type URL, serialized value, material type, output prefix type and id (null for no id).
package serialization;

import java.security.GeneralSecurityException;

public final class KeySerialization {
    public final String typeUrl;
    public final byte[] value;
    public final proto.KeyMaterialType keyMaterialType;
    public final proto.OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    private KeySerialization(String typeUrl, byte[] value, proto.KeyMaterialType keyMaterialType,
            proto.OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /** A RAW key takes no id; every other prefix type needs one. */
    public static KeySerialization create(String typeUrl, byte[] value, proto.KeyMaterialType keyMaterialType,
            proto.OutputPrefixType outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        if (outputPrefixType == proto.OutputPrefixType.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new KeySerialization(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
