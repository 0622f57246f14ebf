// Stand-in for Tink's proto KmsAeadKeyFormat (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the URI of the
// key held by a key management service.
package proto;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.v_2;

public final class KmsAeadKeyFormat implements v_2.Copyable {
    private String keyUri = "";

    public static v_2 newBuilder() {
        return new v_2(new KmsAeadKeyFormat());
    }

    public static void setKeyUri(KmsAeadKeyFormat format, String keyUri) {
        format.keyUri = keyUri;
    }

    public String getKeyUri() {
        return keyUri;
    }

    @Override
    public Object copy() {
        KmsAeadKeyFormat copy = new KmsAeadKeyFormat();
        copy.keyUri = keyUri;
        return copy;
    }

    public byte[] e() {
        // The URI is written with writeUTF rather than as a protocol buffer field as in Tink, so
        // only this parseFrom reads these bytes.
        return MessageCodec.encode(2, out -> out.writeUTF(keyUri));
    }

    public static KmsAeadKeyFormat parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return MessageCodec.decode(data, 2, "KmsAeadKeyFormat", in -> {
            KmsAeadKeyFormat format = new KmsAeadKeyFormat();
            format.keyUri = in.readUTF();
            return format;
        });
    }
}
