// Stand-in for Tink's OutputPrefixUtil under a relocated name (Tink is not on the class path; called members only, written from the callers in crypto/keyhandler/KeyTypeDispatcher.java): the
// five-byte prefix a ciphertext starts with, a marker byte (1 for tink, 0 for legacy) then the key id big-endian; none
// for EMPTY.
package serialization;

import binary.Bytes;
import java.nio.ByteBuffer;

public final class OutputPrefixes {
    public static final Bytes EMPTY = Bytes.copyFrom(new byte[0]);

    private OutputPrefixes() {}

    public static Bytes tink(Integer id) {
        return prefix((byte) 1, id);
    }

    public static Bytes legacy(Integer id) {
        return prefix((byte) 0, id);
    }

    private static Bytes prefix(byte marker, Integer id) {
        return Bytes.copyFrom(ByteBuffer.allocate(5).put(marker).putInt(id).array());
    }
}
