// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a pool of byte buffers of one size over an allocator.
package pool;

public class BufferPool {
    public final alloc.HeapAllocator allocator;
    public final int size;

    public BufferPool(alloc.HeapAllocator allocator, int size) {
        this.allocator = allocator;
        this.size = size;
    }
}
