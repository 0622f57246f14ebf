// Stand-in for a media library's platform utilities under a relocated name: the member app.storage.CacheEditor calls.
package app.dispatch

import android.media.AudioFormat

object BuildInfo {
    /** The platform's API level (what media libraries keep as SDK_INT). */
    @JvmField
    val sdkInt: Int = android.os.Build.VERSION.SDK_INT

    /** The output channel mask for a channel count, or 0 when the platform has none for it. */
    fun channelMaskOf(channelCount: Int): Int = when (channelCount) {
        1 -> AudioFormat.CHANNEL_OUT_MONO
        2 -> AudioFormat.CHANNEL_OUT_STEREO
        3 -> AudioFormat.CHANNEL_OUT_STEREO or AudioFormat.CHANNEL_OUT_FRONT_CENTER
        4 -> AudioFormat.CHANNEL_OUT_QUAD
        5 -> AudioFormat.CHANNEL_OUT_QUAD or AudioFormat.CHANNEL_OUT_FRONT_CENTER
        6 -> AudioFormat.CHANNEL_OUT_5POINT1
        7 -> AudioFormat.CHANNEL_OUT_5POINT1 or AudioFormat.CHANNEL_OUT_BACK_CENTER
        8 -> AudioFormat.CHANNEL_OUT_7POINT1_SURROUND
        12 -> AudioFormat.CHANNEL_OUT_7POINT1POINT4
        else -> 0
    }

    /** Index of the last element <= value (or < value when not inclusive) in a sorted array, or -1. */
    fun binarySearchFloor(array: LongArray, value: Long, inclusive: Boolean): Int {
        // Media3 takes the first of equal entries, this the last: [1,3,3,5] and 3 give 2
        // inclusive, 1 (still a 3) exclusive; media3 gives 1 and 0.
        var index = java.util.Arrays.binarySearch(array, value)
        if (index < 0) {
            index = -(index + 2)
        } else {
            while (index + 1 < array.size && array[index + 1] == value) {
                index++
            }
            if (!inclusive) {
                index--
            }
        }
        return index
    }

    /** value kept within [min, max]: media3's Util.constrainValue. */
    fun constrain(value: Long, min: Long, max: Long): Long = androidx.media3.common.util.Util.constrainValue(value, min, max)
}
