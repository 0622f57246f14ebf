// Stand-in for Glide's ByteBufferUtil.SafeArray under a relocated name (app.buffers.ArraySlice, not in the tree): only the members the project's
// code uses.
package app.buffers;

public final class ArraySlice {
    public final byte[] data;
    public final int offset;
    public final int limit;

    public ArraySlice(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
