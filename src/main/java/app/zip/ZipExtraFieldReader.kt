/*
 * Handles a single zip extra field given its tag and data size, updating values held in Ref
 * holders shared with the caller. Tag 1 replaces size and offset values equal to 0xFFFFFFFF with
 * 64-bit values read from the input. Tag 10 skips four bytes and passes the rest of the field to a
 * timestamp reader that fills the three NTFS time holders. Any other tag is ignored here. Because
 * state lives in the Ref holders, the caller sees the updates after each invocation.
 */
package app.zip

import app.io.ByteSource
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * flags records whether a Zip64 field was already seen; zip64MinLength is the smallest data size
 * accepted for that field.
 */
class ZipExtraFieldReader(
    val flags: Ref.BooleanRef,
    val zip64MinLength: Long,
    val compressedSize: Ref.LongRef,
    val input: ByteSource,
    val uncompressedSize: Ref.LongRef,
    val localHeaderOffset: Ref.LongRef,
    val ntfsModified: Ref.ObjectRef<Long?>,
    val ntfsAccessed: Ref.ObjectRef<Long?>,
    val ntfsCreated: Ref.ObjectRef<Long?>,
) : Lambda<Unit>(2), Function2<Int, Long, Unit> {
    override fun invoke(tag: Int, dataSize: Long) {
        when (tag) {
            // Zip64 extra: a value of 0xFFFFFFFF in the header means the real value is stored here
            1 -> {
                val record = flags
                // The shared flag outlives one call, so a second Zip64 field for the same entry
                // throws here.
                if (record.element) throw IOException("bad zip: zip64 extra repeated")
                record.element = true
                if (dataSize < zip64MinLength) throw IOException("bad zip: zip64 extra too short")
                // Reads happen in the fixed order compressed, uncompressed, offset, and only for
                // fields equal to 0xFFFFFFFF; e.g. if only the offset holds that value, exactly
                // one long is read and it becomes the offset.
                compressedSize.element = if (compressedSize.element == 0xFFFFFFFFL) input.readLong() else compressedSize.element
                uncompressedSize.element = if (uncompressedSize.element == 0xFFFFFFFFL) input.readLong() else uncompressedSize.element
                localHeaderOffset.element = if (localHeaderOffset.element == 0xFFFFFFFFL) input.readLong() else localHeaderOffset.element
            }
            // NTFS extra: 4 reserved bytes followed by attribute records
            10 -> {
                // After the four skipped bytes, the remaining size is passed on; e.g. a dataSize
                // of 36 leaves 32 bytes of records.
                if (dataSize < 4L) throw IOException("bad zip: NTFS extra too short")
                input.skip(4)
                forEachExtraField(
                    input,
                    (dataSize - 4).toInt(),
                    NtfsTimestampReader(ntfsModified, input, ntfsAccessed, ntfsCreated),
                )
            }
        }
    }
}
