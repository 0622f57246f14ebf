// Stand-in (library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt, case 4): a zip archive entry: a its path in the archive, b whether it is a directory, c its comment, d its CRC-32,
// e its compressed size, f its size, g its compression method, h the offset of its local file header.
package Bc;

import okio.Path;

public class h_2 {
    public final Path a;
    public final boolean b;
    public final String c;
    public final long d;
    public final long e;
    public final long f;
    public final int g;
    public final long h;

    public h_2(Path path, boolean isDirectory, String comment, long crc, long compressedSize, long size, int compressionMethod, long offset) {
        this.a = path;
        this.b = isDirectory;
        this.c = comment;
        this.d = crc;
        this.e = compressedSize;
        this.f = size;
        this.g = compressionMethod;
        this.h = offset;
    }
}
