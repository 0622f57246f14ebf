// Stands for an obfuscated Tink keyset message; h0 reads one from a keyset reader (the stand-in keeps
// the bytes it read, without parsing them).
package A;

import java.io.IOException;

public final class c_2 {
    private final byte[] bytes;

    private c_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static c_2 h0(I5.b_2 reader) throws IOException {
        return new c_2(reader.read());
    }
}
