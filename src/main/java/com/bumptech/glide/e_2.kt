package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer
import okio.sink
import java.io.File

/**
 * Short names of the app's helpers: the view/context ones are ViewExtensions', the rest are
 * buffered sources, file sinks and saved-state bundle reads.
 */
object e_2 {

    @JvmStatic
    fun c(view: View) = ViewExtensions.hide(view)

    @JvmStatic
    fun d(view: View) = ViewExtensions.show(view)

    @JvmStatic
    fun G(fragment: Fragment, action: () -> Any?) = ViewExtensions.runOnFragment(fragment, action)

    @JvmStatic
    fun L(context: Context): Boolean = ViewExtensions.isConnected(context)

    @JvmStatic
    fun Z(context: Context, message: String) = ViewExtensions.showToast(context, message)

    @JvmStatic
    fun e(activity: Activity, url: String) = ViewExtensions.openUrl(activity, url)

    /** Opens url from a context wrapping the activity (a Hilt fragment's context). */
    @JvmStatic
    fun e(context: android.content.ContextWrapper, url: String) {
        try {
            context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
        } catch (e: android.content.ActivityNotFoundException) {
        }
    }

    @JvmStatic
    fun O(flag: String, imageView: ImageView) = ViewExtensions.loadImage(flag, imageView)

    @JvmStatic
    fun P(imageView: ImageView, ping: Double?) = ViewExtensions.setPingIcon(imageView, ping)

    /** Whether the activity is going away (finishing or destroyed). */
    @JvmStatic
    fun J(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed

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
