// Stand-in for Tink's proto KmsAeadKey (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): a key version and the
// format naming the remote key.
package proto;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.v_2;

public final class KmsAeadKey implements v_2.Copyable {
    private int version;
    private KmsAeadKeyFormat params = new KmsAeadKeyFormat();

    public static v_2 newBuilder() {
        return new v_2(new KmsAeadKey());
    }

    public static void setParams(KmsAeadKey key, KmsAeadKeyFormat params) {
        key.params = params;
    }

    public int getVersion() {
        return version;
    }

    public KmsAeadKeyFormat getParams() {
        return params;
    }

    @Override
    public Object copy() {
        KmsAeadKey copy = new KmsAeadKey();
        copy.version = version;
        copy.params = params;
        return copy;
    }

    public byte[] e() {
        // These bytes use the same MessageCodec encoding rather than the protocol buffer wire
        // format Tink's KmsAeadKey serializes to, so only this parseFrom reads them back.
        return MessageCodec.encode(3, out -> {
            out.writeInt(version);
            MessageCodec.writeBytes(out, params.e());
        });
    }

    @Override
    public String toString() {
        return "KmsAeadKey{version=" + version + ", keyUri=" + params.getKeyUri() + "}";
    }

    public static KmsAeadKey parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return MessageCodec.decode(data, 3, "KmsAeadKey", in -> {
            KmsAeadKey key = new KmsAeadKey();
            key.version = in.readInt();
            key.params = KmsAeadKeyFormat.parseFrom(MessageCodec.readBytes(in), registry);
            return key;
        });
    }
}
