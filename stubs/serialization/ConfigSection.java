// Stand-in for Tink's ProtoParametersSerialization under a relocated name (Tink is not on the class path; called members
// only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): parameters in template form; keyTemplate is a proto.KeyTemplate.
package serialization;

public final class ConfigSection {
    public final Object keyTemplate;

    private ConfigSection(proto.KeyTemplate keyTemplate) {
        this.keyTemplate = keyTemplate;
    }

    public static ConfigSection create(proto.KeyTemplate keyTemplate) {
        return new ConfigSection(keyTemplate);
    }
}
