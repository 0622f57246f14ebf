// Stand-in for Tink's proto KmsEnvelopeAeadKeyFormat (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the URI
// of the key-encryption key held by a key management service and the template of the data-encryption keys.
package proto;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.v_2;

public final class KmsEnvelopeAeadKeyFormat implements v_2.Copyable {
    private String kekUri = "";
    private KeyTemplate dekTemplate;

    public static v_2 newBuilder() {
        return new v_2(new KmsEnvelopeAeadKeyFormat());
    }

    public static void setKekUri(KmsEnvelopeAeadKeyFormat format, String kekUri) {
        format.kekUri = kekUri;
    }

    public static void setDekTemplate(KmsEnvelopeAeadKeyFormat format, KeyTemplate dekTemplate) {
        format.dekTemplate = dekTemplate;
    }

    public String getKekUri() {
        return kekUri;
    }

    /** The data-encryption key template; null when none was set. */
    public KeyTemplate getDekTemplate() {
        // Unlike this stub, a real protobuf getter gives the default instance, never null.
        return dekTemplate;
    }

    @Override
    public Object copy() {
        KmsEnvelopeAeadKeyFormat copy = new KmsEnvelopeAeadKeyFormat();
        copy.kekUri = kekUri;
        copy.dekTemplate = dekTemplate;
        return copy;
    }

    public byte[] e() {
        return MessageCodec.encode(4, out -> {
            out.writeUTF(kekUri);
            MessageCodec.writeBytes(out, dekTemplate == null ? null : dekTemplate.e());
        });
    }

    public static KmsEnvelopeAeadKeyFormat parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // This reads back only the marker-prefixed layout that e() writes here, not protobuf wire
        // format, so bytes written by real Tink fail to parse.
        return MessageCodec.decode(data, 4, "KmsEnvelopeAeadKeyFormat", in -> {
            KmsEnvelopeAeadKeyFormat format = new KmsEnvelopeAeadKeyFormat();
            format.kekUri = in.readUTF();
            byte[] template = MessageCodec.readBytes(in);
            format.dekTemplate = template == null ? null : KeyTemplate.parseFrom(template);
            return format;
        });
    }
}
