// Helper of the Tink proto stand-ins in this package (Tink is not on the class path; written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): each message is written as
// its own marker byte followed by its fields in order (strings as UTF, byte strings with their length), and read back
// the same way; other bytes fail to read.
package proto;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

final class MessageCodec {
    private MessageCodec() {}

    interface Writer {
        void write(DataOutputStream out) throws IOException;
    }

    interface Reader<T> {
        T read(DataInputStream in) throws IOException;
    }

    static byte[] encode(int marker, Writer writer) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeByte(marker);
            writer.write(out);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> T decode(byte[] data, int marker, String name, Reader<T> reader) throws InvalidProtocolBufferException {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            if (in.readUnsignedByte() != marker) {
                throw new InvalidProtocolBufferException("Not a " + name);
            }
            T message = reader.read(in);
            if (in.available() != 0) {
                throw new InvalidProtocolBufferException("Trailing bytes after a " + name);
            }
            return message;
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException("Truncated " + name, e);
        }
    }

    static void writeBytes(DataOutputStream out, byte[] value) throws IOException {
        if (value == null) {
            out.writeInt(-1);
            return;
        }
        out.writeInt(value.length);
        out.write(value);
    }

    static byte[] readBytes(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            return null;
        }
        if (length > in.available()) {
            throw new IOException("length past the end");
        }
        byte[] value = new byte[length];
        in.readFully(value);
        return value;
    }
}
