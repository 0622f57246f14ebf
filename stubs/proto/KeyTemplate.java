// Stand-in for Tink's proto KeyTemplate (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the type URL, the
// serialized key format and the output prefix type a key is made from.
package proto;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyTemplate {
    String typeUrl = "";
    byte[] value = new byte[0];
    OutputPrefixType outputPrefixType = OutputPrefixType.UNKNOWN_PREFIX;

    public static KeyTemplateBuilder newBuilder() {
        return new KeyTemplateBuilder();
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public byte[] getValue() {
        return value.clone();
    }

    public OutputPrefixType getOutputPrefixType() {
        return outputPrefixType;
    }

    KeyTemplate copy() {
        KeyTemplate copy = new KeyTemplate();
        copy.typeUrl = typeUrl;
        copy.value = value;
        copy.outputPrefixType = outputPrefixType;
        return copy;
    }

    public byte[] e() {
        // These bytes are written with writeUTF and writeInt rather than the protocol buffer wire
        // format Tink's KeyTemplate uses, so only this class's parseFrom reads them back.
        return MessageCodec.encode(1, out -> {
            out.writeUTF(typeUrl);
            MessageCodec.writeBytes(out, value);
            out.writeInt(outputPrefixType.ordinal());
        });
    }

    public static KeyTemplate parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return MessageCodec.decode(data, 1, "KeyTemplate", in -> {
            KeyTemplate template = new KeyTemplate();
            template.typeUrl = in.readUTF();
            template.value = MessageCodec.readBytes(in);
            int prefix = in.readInt();
            if (prefix < 0 || prefix >= OutputPrefixType.values().length) {
                throw new InvalidProtocolBufferException("Unknown output prefix type " + prefix);
            }
            template.outputPrefixType = OutputPrefixType.values()[prefix];
            return template;
        });
    }
}
