/*
 * Boots an API server on a free local port, marks the device online and starts the package's
 * launcher activity, then optionally navigates to a destination named by the screen property. It
 * prints the window's view tree and draws the decor view into a bitmap saved as a PNG. Missing
 * classes end the run early with a message instead of an error, so the command still succeeds on a
 * partly built app.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as its users do, under Robolectric, on a phone of 360 by 740 dp: the manifest's launcher activity, then
 * prints the view tree with its texts, places and sizes and writes a screenshot. Not a test (surefire's patterns leave it
 * out); the README's start command runs it:
 *   mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen=<destination id name>] [-Dpng=<file>]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class AppLauncher {
    @Test
    fun start() {
        // The app's API calls go to the stand-in server on this machine (stubs/apiserver)
        val api = apiserver.ApiStandInServer(0).start()
        // Set before the activity starts, so the app's first request already sees it.
        System.setProperty("api.base.url", api.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        // The device is online, as a user's phone is (Robolectric's default network has no internet capability)
        AppStart.online()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        val name = intent.component!!.className
        val type = try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("The launcher activity $name is not built yet (see build/excluded-sources.txt).")
            // Returns normally, so the run passes and only the message tells why nothing was
            // shown.
            return
        }
        val activity = try {
            // setup() takes the activity through create, start, post-create, resume and visible.
            Robolectric.buildActivity(type, intent).setup().get()
        } catch (e: androidx.fragment.app.Fragment.InstantiationException) {
            // The navigation graph's first destination names a fragment that is not compiled yet
            println("${type.simpleName} started; its first screen is not built yet (see build/excluded-sources.txt): ${e.cause?.message}")
            return
        }
        idle()
        System.getProperty("screen")?.takeIf { it.isNotBlank() }?.let { go(activity, it) }
        val root = activity.window.decorView
        println("Screen of ${type.simpleName}:")
        print(root, "")
        val png = File(System.getProperty("png") ?: "target/screen.png").absoluteFile
        // createBitmap throws for a zero width or height, which a decor view that is not laid out
        // yet would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect.
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
    }

    private fun idle() {
        // Five rounds of running queued main-thread work, with a real 100 ms pause between rounds,
        // give background threads time to post their results.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    /** Goes to the navigation destination whose id resource is named [screen]. */
    private fun go(activity: Activity, screen: String) {
        val id = activity.resources.getIdentifier(screen, "id", activity.packageName)
        // getIdentifier answers 0 when no id resource has that name.
        require(id != 0) { "no destination id named $screen" }
        val host = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        host.navController.navigate(id)
        idle()
    }

    private fun print(view: View, indent: String) {
        // Negative ids such as NO_ID are skipped; an id with no resource entry throws, and
        // runCatching turns that into no name.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text$shown [${at[0]},${at[1]} ${view.width}x${view.height}]")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
