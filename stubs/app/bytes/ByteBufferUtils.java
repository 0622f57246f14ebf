// Stand-in for Glide's ByteBufferUtil under a relocated name (app.bytes.ByteBufferUtils, not in the tree): only the members the project's
// code uses.
package app.bytes;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferUtils {
    /** A reusable copy buffer. */
    public static final AtomicReference<byte[]> BUFFER_REF = new AtomicReference<>();
}
