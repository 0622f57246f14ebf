/*
 * Small stateless helpers for views and contexts, plus one shared executor for flag downloads. The
 * two helpers that leave the calling thread, runOnFragment and loadImage, come back on the main
 * thread and recheck state there. They do so because the fragment, or the request a view is
 * showing, may have changed in the meantime.
 */
package com.bumptech.glide

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.net.URL
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The app's small view and context helpers.
 */
object ViewExtensions {

    /**
     * A single background thread for the whole process. Downloads queue behind one another, and
     * nothing here shuts the executor down.
     */
    private val imageLoader = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Runs the action on the UI thread, only while the fragment is attached to an activity. */
    @JvmStatic
    fun runOnFragment(fragment: Fragment, action: () -> Any?) {
        // No activity means the fragment is detached, so the action is dropped rather than
        // deferred.
        val activity = fragment.activity ?: return
        if (fragment.isAdded) {
            activity.runOnUiThread {
                // Checked again inside the post, because the fragment can detach between posting
                // and running, for example on a configuration change.
                if (fragment.isAdded) action()
            }
        }
    }

    /** Called where the action follows an interstitial; it runs the action on the fragment. */
    @JvmStatic
    fun showInterstitial(fragment: Fragment, action: () -> Unit) = runOnFragment(fragment, action)

    /** Whether the device has a network with internet access. */
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        // A missing service, no active network, or no capabilities all read as offline.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        // Only NET_CAPABILITY_INTERNET is required; NET_CAPABILITY_VALIDATED is not checked.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens the address in a browser from an activity or a context wrapping it (a Hilt fragment's
     * context); nothing happens when no app can open it.
     */
    @JvmStatic
    fun openUrl(context: ContextWrapper, url: String) {
        // Only ActivityNotFoundException is caught. Any other exception from startActivity reaches
        // the caller.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    /** Whether the activity is going away (finishing or destroyed). */
    @JvmStatic
    fun isFinishingOrDestroyed(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed

    /**
     * Shows a flag: an address is downloaded off the UI thread, a country code is looked up as a
     * drawable of that name. The view keeps its image when neither gives one.
     */
    @JvmStatic
    fun loadImage(flag: String, imageView: ImageView) {
        // Only an http or https prefix counts as an address. Any other non-empty text is looked up
        // as a drawable name, and an empty string does nothing.
        if (flag.startsWith("http://") || flag.startsWith("https://")) {
            // The tag records the latest request for this view. If the view is rebound before an
            // older download finishes, for example when recycled in a list, the older bitmap is
            // dropped.
            imageView.tag = flag
            imageLoader.execute {
                val bitmap = try {
                    // use closes the stream even when decoding fails. Any exception, including a
                    // malformed address, becomes a null bitmap, and nothing is posted.
                    URL(flag).openStream().use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    null
                }
                if (bitmap != null) {
                    Handler(Looper.getMainLooper()).post {
                        if (imageView.tag == flag) imageView.setImageBitmap(bitmap)
                    }
                }
            }
        } else if (flag.isNotEmpty()) {
            val context = imageView.context
            // Lowercased in the ROOT locale so codes map the same way under any device language.
            // For example, "US" looks up the drawable "us".
            val id = context.resources.getIdentifier(flag.lowercase(Locale.ROOT), "drawable", context.packageName)
            if (id != 0) imageView.setImageResource(id)
        }
    }

    /** Colours the ping icon: green up to 100 ms, yellow up to 250 ms, red above or unknown. */
    @JvmStatic
    fun setPingIcon(imageView: ImageView, ping: Double?) {
        val color = when {
            // Null, zero and negative pings count as unknown and share red with slow ones. For
            // example, 80 gives green, 180 gives yellow and 300 gives red.
            ping == null || ping <= 0.0 -> Color.RED
            ping <= 100.0 -> Color.GREEN
            ping <= 250.0 -> Color.YELLOW
            else -> Color.RED
        }
        // Tints the current drawable rather than replacing it.
        imageView.imageTintList = ColorStateList.valueOf(color)
    }
}
