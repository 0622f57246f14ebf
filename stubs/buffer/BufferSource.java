// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/ads5/ConfigApi.kt): a source of byte copies.
package buffer;

public interface BufferSource {
    byte[] copyBytes(int offset, int length, byte[] bytes);
}
