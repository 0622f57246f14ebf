package com.bumptech.glide

import android.os.Bundle
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer
import okio.sink
import java.io.File

/**
 * Short names of the app's helpers: buffered sources, file sinks and saved-state bundle reads.
 */
object e_2 {

    @JvmStatic
    fun g(source: Source): BufferedSource = source.buffer()

    /** The same for a zip file handle's source, read little-endian by the class path scan (settings DispatchLambda 4). */
    @JvmStatic
    fun g(source: Bc.HandleSource): Bc.LittleEndianSource = Bc.LittleEndianSource(source.source.buffer())

    /** A sink writing the file from its start. */
    @JvmStatic
    fun b0(file: File): Sink = file.sink()

    /** The bundle saved under key; throws when it is missing. */
    @JvmStatic
    fun A(bundle: Bundle, key: String): Bundle =
        bundle.getBundle(key) ?: throw IllegalArgumentException("No saved state was found associated with the key '$key'.")

    /** The list of bundles saved under key; throws when it is missing. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun B(bundle: Bundle, key: String): List<Bundle> =
        bundle.getParcelableArrayList<Bundle>(key) ?: throw IllegalArgumentException("No saved state was found associated with the key '$key'.")

    /** Whether a non-null value is saved under key. */
    @JvmStatic
    fun k(bundle: Bundle, key: String): Boolean = bundle.containsKey(key) && bundle.get(key) != null
}
