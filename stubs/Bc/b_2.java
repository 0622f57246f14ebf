// Stand-in (library internals under an obfuscated name, called members only; written from the callers in app/settings/lambda/DispatchLambda.kt, case 4): okio's zip helpers: c formats a signature as hex, d reads one central directory entry, b indexes entries by
// path (adding the directories above them).
package Bc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import okio.Path;

public final class b_2 {
    private static final int CENTRAL_FILE_HEADER_SIGNATURE = 0x02014b50;
    private static final int ZIP64_EXTRA_ID = 0x0001;

    private b_2() {
    }

    public static String c(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /** Reads the central directory file header at the source's position (zip format, APPNOTE 4.3.12). */
    public static h_2 d(LittleEndianSource source) throws IOException {
        int signature = source.m();
        if (signature != CENTRAL_FILE_HEADER_SIGNATURE) {
            throw new IOException("bad zip: expected " + c(CENTRAL_FILE_HEADER_SIGNATURE) + " but was " + c(signature));
        }
        source.skip(4L); // version made by, version needed
        int flags = source.p() & 0xffff;
        if ((flags & 1) != 0) {
            throw new IOException("unsupported zip: general purpose bit flag=" + c(flags));
        }
        int method = source.p() & 0xffff;
        source.skip(4L); // modification time and date
        long crc = source.m() & 0xffffffffL;
        long compressedSize = source.m() & 0xffffffffL;
        long size = source.m() & 0xffffffffL;
        int nameSize = source.p() & 0xffff;
        int extraSize = source.p() & 0xffff;
        int commentSize = source.p() & 0xffff;
        source.skip(8L); // disk number start, internal and external attributes
        long offset = source.m() & 0xffffffffL;
        String name = source.q(nameSize);
        if (name.indexOf('\u0000') >= 0) {
            throw new IOException("bad zip: filename contains 0x00");
        }
        // A zip64 extra field carries the values whose 32-bit fields are all ones, in this order.
        long remaining = extraSize;
        while (remaining >= 4) {
            int id = source.p() & 0xffff;
            int length = source.p() & 0xffff;
            remaining -= 4 + length;
            if (remaining < 0) throw new IOException("bad zip: extra field overruns the header");
            long left = length;
            if (id == ZIP64_EXTRA_ID) {
                if (size == 0xffffffffL && left >= 8) { size = source.n(); left -= 8; }
                if (compressedSize == 0xffffffffL && left >= 8) { compressedSize = source.n(); left -= 8; }
                if (offset == 0xffffffffL && left >= 8) { offset = source.n(); left -= 8; }
            }
            source.skip(left);
        }
        if (remaining > 0) source.skip(remaining);
        String comment = source.q(commentSize);
        Path path = Path.get("/").resolve(name);
        return new h_2(path, name.endsWith("/"), comment, crc, compressedSize, size, method, offset);
    }

    /** Entries by path, sorted, with an entry for each directory above an entry that the archive does not list. */
    public static Map<Path, h_2> b(List<h_2> entries) {
        Map<Path, h_2> index = new TreeMap<>();
        Path root = Path.get("/");
        index.put(root, new h_2(root, true, "", -1L, -1L, -1L, -1, -1L));
        for (h_2 entry : entries) {
            if (index.put(entry.a, entry) != null) continue;
            Path parent = entry.a.parent();
            List<Path> missing = new ArrayList<>();
            while (parent != null && !index.containsKey(parent)) {
                missing.add(parent);
                parent = parent.parent();
            }
            for (Path dir : missing) {
                index.put(dir, new h_2(dir, true, "", -1L, -1L, -1L, -1, -1L));
            }
        }
        return index;
    }
}
