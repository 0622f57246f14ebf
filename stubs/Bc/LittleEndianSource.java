// Stand-in (library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt, case 4): okio's BufferedSource as the zip reader calls it: m() reads a little-endian int, p() a little-endian short,
// n() a little-endian long, q(count) that many bytes as UTF-8 text; hands on to the real buffered source.
package Bc;

import java.io.Closeable;
import java.io.IOException;
import okio.BufferedSource;

public class LittleEndianSource implements Closeable {
    private final BufferedSource source;

    public LittleEndianSource(BufferedSource source) {
        this.source = source;
    }

    public int m() throws IOException {
        return source.readIntLe();
    }

    public short p() throws IOException {
        return source.readShortLe();
    }

    public long n() throws IOException {
        return source.readLongLe();
    }

    public String q(long byteCount) throws IOException {
        return source.readUtf8(byteCount);
    }

    public void skip(long byteCount) throws IOException {
        source.skip(byteCount);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
