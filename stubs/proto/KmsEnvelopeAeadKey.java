// Stand-in for Tink's proto KmsEnvelopeAeadKey (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): a key version and
// its envelope format.
package proto;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.v_2;

public final class KmsEnvelopeAeadKey implements v_2.Copyable {
    private int version;
    private KmsEnvelopeAeadKeyFormat params = new KmsEnvelopeAeadKeyFormat();

    public static v_2 newBuilder() {
        return new v_2(new KmsEnvelopeAeadKey());
    }

    public static void setParams(KmsEnvelopeAeadKey key, KmsEnvelopeAeadKeyFormat params) {
        key.params = params;
    }

    public int getVersion() {
        return version;
    }

    public KmsEnvelopeAeadKeyFormat getParams() {
        return params;
    }

    @Override
    public Object copy() {
        KmsEnvelopeAeadKey copy = new KmsEnvelopeAeadKey();
        copy.version = version;
        copy.params = params;
        return copy;
    }

    public byte[] e() {
        // These bytes use the MessageCodec encoding rather than the protocol buffer wire format of
        // Tink's KmsEnvelopeAeadKey, so only this parseFrom reads them back.
        return MessageCodec.encode(5, out -> {
            out.writeInt(version);
            MessageCodec.writeBytes(out, params.e());
        });
    }

    @Override
    public String toString() {
        return "KmsEnvelopeAeadKey{version=" + version + ", kekUri=" + params.getKekUri() + "}";
    }

    public static KmsEnvelopeAeadKey parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return MessageCodec.decode(data, 5, "KmsEnvelopeAeadKey", in -> {
            KmsEnvelopeAeadKey key = new KmsEnvelopeAeadKey();
            key.version = in.readInt();
            key.params = KmsEnvelopeAeadKeyFormat.parseFrom(MessageCodec.readBytes(in), registry);
            return key;
        });
    }
}
