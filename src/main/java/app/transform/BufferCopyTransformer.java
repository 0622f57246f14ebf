/*
 * Resource transformer with two modes. The shared IDENTITY instance (kind 0) passes resources
 * through unchanged. Any other kind pulls the encoded bytes out of an animated image's frame
 * decoder and wraps them in a BytesResource, handing back the backing array itself only when it
 * matches the buffer exactly and a copy otherwise.
 */
package app.transform;

import app.animation.AnimatedImage;
import app.animation.FrameDecoder;
import app.buffers.ArraySlice;
import app.bytes.ByteBufferUtils;
import app.graphics.compat.BytesResource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import app.options.EncodeOptions;

import app.resource.Resource;

public final class BufferCopyTransformer implements ResponseTransformer
{
	public static final BufferCopyTransformer IDENTITY;

	static {
		IDENTITY = new BufferCopyTransformer(0);
	}

	public final int kind;

	public BufferCopyTransformer(final int kind) {
		this.kind = kind;
	}

	@Override
	public final Resource transform(final Resource resource, final EncodeOptions options) {
		switch (kind) {
			case 0:
				return resource;
			default: {
				// Any kind other than 0 requires the resource to hold an AnimatedImage whose
				// decoder is a FrameDecoder. Other contents fail these casts.
				final ByteBuffer buffer = ((FrameDecoder) ((AnimatedImage) resource.get()).state.decoder).input.data.asReadOnlyBuffer();
				final AtomicReference bufferRef = ByteBufferUtils.BUFFER_REF;
				ArraySlice slice = null;
				if (!buffer.isReadOnly() && buffer.hasArray()) {
					slice = new ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
				}
				// Reuse the backing array when the buffer covers all of it, otherwise copy the bytes.
				final byte[] array;
				// The array is passed on whole. Any nonzero offset or shorter limit would expose
				// bytes outside the buffer's range, which is why both conditions are checked.
				if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.data).length) {
					array = buffer.array();
				} else {
					final ByteBuffer asReadOnlyBuffer = buffer.asReadOnlyBuffer();
					array = new byte[asReadOnlyBuffer.limit()];
					((Buffer) asReadOnlyBuffer).position(0);
					asReadOnlyBuffer.get(array);
				}
				return new BytesResource(array);
			}
		}
	}
}
