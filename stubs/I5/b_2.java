// Stands for an obfuscated Tink keyset reader over a stream; b is the charset keyset text is read in.
package I5;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class b_2 {
    public static final Charset b = StandardCharsets.UTF_8;

    final InputStream a;

    public b_2(InputStream a) {
        this.a = a;
    }

    /** The keyset bytes the reader holds. */
    public byte[] read() throws java.io.IOException {
        return a.readAllBytes();
    }
}
