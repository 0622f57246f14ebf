// Stand-in for Tink's proto KeyTemplate.Builder (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): a builds the
// template.
package proto;

public final class KeyTemplateBuilder {
    private KeyTemplate template = new KeyTemplate();

    public KeyTemplateBuilder setTypeUrl(String typeUrl) {
        template.typeUrl = typeUrl;
        return this;
    }

    public KeyTemplateBuilder setValue(byte[] value) {
        template.value = value.clone();
        return this;
    }

    public KeyTemplateBuilder setOutputPrefixType(OutputPrefixType outputPrefixType) {
        template.outputPrefixType = outputPrefixType;
        return this;
    }

    public Object a() {
        KeyTemplate built = template;
        template = built.copy();
        return built;
    }
}
