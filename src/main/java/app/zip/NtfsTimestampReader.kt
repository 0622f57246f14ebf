/*
 * The callback forEachExtraField runs over an NTFS extra's attributes; it stores the three times
 * in refs that the caller reads afterwards.
 */
package app.zip

import app.io.ByteSource
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Reads the attributes of an NTFS extra field: attribute 1 holds the modified, accessed and
 * created times as three 8-byte Windows file times.
 */
class NtfsTimestampReader(
    val ntfsModified: Ref.ObjectRef<Long?>,
    val input: ByteSource,
    val ntfsAccessed: Ref.ObjectRef<Long?>,
    val ntfsCreated: Ref.ObjectRef<Long?>,
) : (Int, Long) -> Unit {
    override fun invoke(attributeId: Int, attributeSize: Long) {
        // Other attributes are ignored here and skipped by forEachExtraField; a second attribute 1
        // is rejected because the modified time is already set.
        if (attributeId == 1) {
            if (ntfsModified.element != null) throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
            if (attributeSize != 24L) throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
            ntfsModified.element = input.readLong()
            ntfsAccessed.element = input.readLong()
            ntfsCreated.element = input.readLong()
        }
    }
}
