/*
 * Packs many unrelated callback and helper roles into one object: the constructor picks kind, and
 * target holds the delegate that the methods of that role work with. The roles are Lottie
 * network-cache file naming, lookup and writing; caption descriptor parsing; class and property
 * lookup; HTTP call callbacks that finish a future or a continuation; window-inset handling for a
 * CoordinatorLayout or a bottom-sheet dialog; RecyclerView edge measurements; Yandex and Vungle ad
 * listeners; and ContentInfo builder forwarding. Most methods cast target to the type their role
 * expects. Calling a method on an instance built for another kind therefore throws
 * ClassCastException. The only shared state is target and kind, and only the O and j callbacks
 * branch on kind.
 */
package media.cache

import Ab.g_2

import B0.w_2

import B5.q_2
import B5.s_2
import B5.t_2

import C5.O_2

import Ja.F_2
import Ja.N
import Ja.Z_2
import Ja.c0
import Ja.f0_2
import Ja.s0_2

import M0.e_2

import N3.p_2

import O5.S_2

import Pa.H_2
import Pa.K_2
import Pa.n_2

import Rc.P_2
import Rc.h_2
import Rc.o_2

import S.D_2
import S.H0_2
import S.a0_2
import S.v_2

import S9.k

import Sa.L_2
import Sa.M_2

import androidx.recyclerview.widget.RecyclerView.LayoutParams as Y_2
import T1.v0_2
import T1.y0_2

import V0.l_2

import W5.i_2

import Y2.x_2

import app.ads.show.YandexBanner

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.I_2
import androidx.work.multiprocess.RemoteListenableWorker

import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.vungle.ads.VungleError as E0_2
import com.vungle.ads.J_2
import com.vungle.mediation.VungleInterstitialAdapter
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

import app.proto.j0_2

import media.cache.b_2
import media.cache.d_2


import y0.C_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.HashSet
import java.util.Objects
import java.util.UUID

// kind selects which of the combined roles this instance serves; target holds the matching delegate.
class DelegatingAdapter(
    target: Any?,
    val kind: Int
) : g_2, s_2, v_2, androidx.arch.core.util.Function<Any?, Any?>, n_2<Any?, Any?>, h_2<Any?>, S.c_2, S4.b_2, T0.c_2, y0_2, v0_2,
    V0.g_2<V0.i_2>, i_2<Any?>, J_2, BannerAdEventListener {

    /**
     * Mutable because the View and kind-only constructors replace it after the primary constructor
     * has stored null.
     */
    var target: Any? = target

    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Kind 8 serves d, e, g, s and t, which cast target to F_2.
     */
    constructor(container: F_2) : this(container, 8)

    /**
     * Kind 1 serves c, which walks the package fragments of this K_2.
     */
    constructor(packageFragmentProvider: K_2) : this(packageFragmentProvider, 1)

    /**
     * Kind 20 serves findKotlinClass, which loads names through this ClassLoader.
     */
    constructor(classLoader: ClassLoader) : this(classLoader, 20)

    /**
     * Kind 15: from API 30 target is a D_2 whose c field is set to the view; below API 30 it is a
     * C7.v_2 built from the view.
     */
    constructor(view: View) : this(null, 15) {
        target = if (Build.VERSION.SDK_INT >= 30) {
            val impl = D_2(view)
            impl.c = view
            impl
        } else {
            C7.v_2(view)
        }
    }

    // The delegate created here depends on the requested kind.
    constructor(kind: Int) : this(null, kind) {
        // Kind 10 gets an empty HashSet and kind 17 gets l0.f_2(16). Every other kind gets the
        // ArrayDeque pool that recycle fills.
        when (kind) {
            10 -> target = HashSet<Any?>()
            17 -> target = l0.f_2(16)
            else -> {
                p_2.a
                target = ArrayDeque<p3.c_2>(0)
            }
        }
    }

    /**
     * Kind 14: setExtras, a, h and build all cast target to ContentInfo.Builder.
     */
    constructor(data: ClipData, source: Int) : this(J0.a_2.h(data, source), 14)

    override fun onAdClicked() {}

    /**
     * Clears the loading flag before notifying, so the callback sees a finished load and may start
     * another.
     */
    override fun onAdFailedToLoad(error: AdRequestError) {
        YandexBanner.isLoading = false
        YandexBanner.onLoaded?.invoke(false)
        error.description
    }

    /**
     * If the host in target reports isDestroyed by the time the ad arrives, the freshly loaded
     * banner view is destroyed.
     */
    override fun onAdLoaded() {
        YandexBanner.isLoading = false
        YandexBanner.onLoaded?.invoke(true)
        if ((target as I_2).isDestroyed) {
            YandexBanner.bannerView?.destroy()
        }
    }

    override fun R(index: Int): View? {
        return (target as androidx.recyclerview.widget.RecyclerView.LayoutManager).getChildAt(index)
    }

    val version: Int
        get() = 1
    val uuid: UUID
        get() = y0.g_2.a

    fun acquire(dispatcher: e_2) {}

    fun release(dispatcher: e_2) {}

    fun accepts(value: String): Boolean {
        return false
    }

    fun getConfig(): G0.b_2? {
        return null
    }

    fun getError(): M0.c_2 {
        return target as M0.c_2
    }

    /**
     * Clears b and c so a pooled header keeps no references. The lock on this instance guards the
     * ArrayDeque, which has no locking of its own.
     */
    @Synchronized
    fun recycle(header: p3.c_2) {
        header.b = null
        header.c = null
        @Suppress("UNCHECKED_CAST")
        (target as ArrayDeque<p3.c_2>).offer(header)
    }

    @Throws(IOException::class)
    fun writeTempFile(url: String, stream: InputStream, extension: b_2): File {
        val fileName = cacheFileName(url, extension, true)
        val file = File(getCacheDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    fun getCachedFile(url: String): File? {
        // Probes in the order JSON, ZIP, GZIP and returns the first file that exists. Returns null
        // when none exists.
        val jsonFile = File(getCacheDir(), cacheFileName(url, b_2.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(getCacheDir(), cacheFileName(url, b_2.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(getCacheDir(), cacheFileName(url, b_2.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    fun getCacheDir(): File {
        // target must be a Uc.v0_2 whose c field is a Context. A plain file already occupying the
        // directory name is deleted so that mkdirs can create the directory.
        val provider = target as Uc.v0_2
        val file = File((provider.c as Context).cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    // Reads tagged descriptors; tag 134 lists the CEA-608/708 caption services.
    fun parseClosedCaptionFormats(input: F1.F_2): List<*> {
        // formats starts as the list held in target. It is returned unchanged when no tag-134
        // descriptor appears. A later tag-134 descriptor replaces the list built from an earlier
        // one.
        val reader = w_2(input.e as ByteArray)
        var formats: List<*> = target as O_2<*>
        while (reader.a() > 0) {
            val tag = reader.t()
            val length = reader.t()
            // nextPosition is fixed from the length before any body is read and handed to reader.F
            // after every descriptor, whatever the tag.
            val nextPosition = reader.b_5 + length
            if (tag == 134) {
                val list = ArrayList<Any>()
                formats = list
                // Only the low five bits are kept, so at most 31 entries are read.
                val count = reader.t() and 0x1f
                for (index in 0 until count) {
                    val language = reader.r(3, com.google.common.base.Charsets.UTF_8)
                    val flags = reader.t()
                    // Example: flags 0xC3 has bit 0x80 set, so the entry is CEA-708 with channel
                    // 0xC3 and 0x3f = 3. Flags 0x15 gives CEA-608 on channel 1.
                    val isDigital = (flags and 0x80) != 0
                    val channel: Int
                    val mimeType: String
                    if (isDigital) {
                        channel = flags and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    val settings = reader.t().toByte()
                    reader.G(1)
                    // Only CEA-708 entries carry initialization data: a one-byte array holding 1
                    // when bit 0x40 of settings is set, otherwise 0.
                    val initializationData = if (isDigital) Collections.singletonList(
                        if ((settings.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0)
                    ) else null
                    val builder = y0.n_2()
                    builder.l = C_2.k(mimeType)
                    builder.d = language
                    builder.E = channel
                    builder.o = initializationData
                    list.add(y0.o_2(builder))
                }
            }
            reader.F(nextPosition)
        }
        return formats
    }

    fun findKotlinClass(classId: nb.b_2, jvmMetadataVersion: mb.f_2): x_2? {
        // Dots in the relative name become $, the JVM form for nested classes. Example: package
        // a.b with relative name Outer.Inner loads a.b.Outer$Inner. The package prefix is dropped
        // when classId.g().d() is true.
        val relativeName = classId.h().b()
        val binaryName = relativeName.replace('.', '$')
        val className = if (!classId.g().d()) "${classId.g()}.$binaryName" else binaryName
        val klass = o5.b_2.J(target as ClassLoader, className)
        // Returns null when the class is not loaded or vc.d_2.i gives null for it.
        if (klass != null) {
            val reflectClass = vc.d_2.i(klass)
            if (reflectClass != null) {
                return x_2(reflectClass)
            }
        }
        return null
    }

    /**
     * Every load error goes to loader.a.u, and l_2.d is returned whatever errorCount is.
     */
    override fun B(
        loadable: V0.i_2,
        timeMs: Long,
        durationMs: Long,
        error: IOException,
        errorCount: Int
    ): G1.f_2 {
        (target as K0.d_2).a.u(error)
        return l_2.d
    }

    override fun m(loadable: V0.i_2, timeMs: Long, durationMs: Long) {
        val loader = target as K0.d_2
        // The flag is read under the W0.a_2.b lock. When it is false, an IOException wrapping
        // ConcurrentModificationException is reported instead of calling loader.a().
        val ready = synchronized(W0.a_2.b) {
            W0.a_2.c
        }
        if (!ready) {
            val error = IOException(ConcurrentModificationException())
            loader.a.u(error)
            return
        }
        loader.a()
    }

    override fun u(loadable: V0.i_2, timeMs: Long, durationMs: Long, released: Boolean) {}

    override fun P(name: String): Any? {
        return (target as W5.k).a(name, null)
    }

    override fun a(uri: Uri?) {
        J0.a_2.t(target as ContentInfo.Builder, uri)
    }

    override fun b(
        splitter: t_2,
        charSequence: CharSequence
    ): Iterator<*> {
        return q_2(this, splitter, charSequence, 0)
    }

    override fun build(): S.f_2 {
        // The built platform ContentInfo is wrapped in d_2 and then in S.f_2.
        return S.f_2(d_2((target as ContentInfo.Builder).build()))
    }

    override fun c(classId: nb.b_2): Ab.f_2? {
        val packageFqName = classId.g()
        @Suppress("UNCHECKED_CAST")
        for (packageFragment in vc.d_2.C(target as K_2, packageFqName) as ArrayList<H_2>) {
            if (packageFragment is Bb.d_2) {
                val descriptor = packageFragment.k.c(classId)
                if (descriptor != null) {
                    return descriptor
                }
            }
        }
        return null
    }

    override fun h(flags: Int) {
        J0.a_2.s(target as ContentInfo.Builder, flags)
    }

    /**
     * Kind 12 holds a future to fail. Every other kind holds a continuation that is resumed with
     * the failure built by j0_2.m.
     */
    override fun O(call: Rc.e_2<Any?>, t: Throwable) {
        if (kind == 12) {
            (target as Rc.i_2<Any?>).completeExceptionally(t)
            return
        }
        val failure = j0_2.m(t)
        (target as Tb.l_2<Any?>).resumeWith(failure)
    }

    override fun j(
        call: Rc.e_2<Any?>,
        response: P_2<Any?>
    ) {
        // For kind 12 the whole response completes the future, whether response.a.h() is true or
        // not. Otherwise the continuation gets response.b when response.a.h() is true, or a
        // failure wrapping o_2(response).
        if (kind == 12) {
            (target as Rc.i_2<Any?>).complete(response)
            return
        }
        val continuation = target as Tb.l_2<Any?>
        if (response.a.h()) {
            continuation.resumeWith(response.b)
        } else {
            continuation.resumeWith(j0_2.m(o_2(response)))
        }
    }

    override fun f(view: View, insets: H0_2): H0_2 {
        if (kind == 3) {
            val layout = target as CoordinatorLayout
            // Work happens only when the insets differ from those stored in layout.o, so repeated
            // identical dispatches cause no relayout.
            if (!Objects.equals(layout.o, insets)) {
                layout.o = insets
                val hasInset = insets.d() > 0
                layout.p = hasInset
                // setWillNotDraw is true only when there is no inset and no background, the one
                // case where the layout has nothing to draw itself.
                layout.setWillNotDraw(!hasInset && layout.background == null)
                val impl = insets.a
                if (!impl.m()) {
                    val childCount = layout.childCount
                    for (index in 0 until childCount) {
                        val child = layout.getChildAt(index)
                        a0_2.a
                        if (child.fitsSystemWindows && (child.layoutParams as E.d_2).a != null && impl.m()) {
                            break
                        }
                    }
                }
                layout.requestLayout()
            }
            return insets
        }
        // Any kind other than 3 treats target as a bottom-sheet dialog. The callback registered
        // for the previous insets is removed before a new one is added, so at most one callback
        // from this path stays in behavior.Z.
        val dialog = target as R4.j
        val previous = dialog.n
        if (previous != null) {
            dialog.g.Z.remove(previous)
        }
        val callback = R4.i_2(dialog.j, insets)
        dialog.n = callback
        callback.e(dialog.window)
        val behavior: BottomSheetBehavior<*> = dialog.g
        val current = dialog.n
        val callbacks = behavior.Z
        if (!callbacks.contains(current)) {
            callbacks.add(current)
        }
        // Both branches return the insets unchanged rather than consuming them.
        return insets
    }

    override fun o(): Int {
        return (target as androidx.recyclerview.widget.RecyclerView.LayoutManager).paddingLeft
    }

    /**
     * Gives the left edge including the margin. Example: a decorated left of 40 with leftMargin 8
     * gives 32.
     */
    override fun i(view: View): Int {
        val layoutParams =
            view.layoutParams as Y_2
        return (target as androidx.recyclerview.widget.RecyclerView.LayoutManager).getDecoratedLeft(
            view
        ) - layoutParams.leftMargin
    }

    /**
     * Mirrors i: the decorated right plus rightMargin, so the edge includes the margin.
     */
    override fun U(view: View): Int {
        val layoutParams =
            view.layoutParams as Y_2
        return (target as androidx.recyclerview.widget.RecyclerView.LayoutManager).getDecoratedRight(
            view
        ) + layoutParams.rightMargin
    }

    /**
     * The end of the content area. Example: width 1080 with paddingRight 24 gives 1056.
     */
    override fun L(): Int {
        val layoutManager = target as androidx.recyclerview.widget.RecyclerView.LayoutManager
        return layoutManager.width - layoutManager.paddingRight
    }

    /**
     * Decodes the bytes with the J2.d_2 CREATOR, then unbinds the worker's service connection
     * under connection.c. It nulls the field so a second call does not unbind again, and returns
     * the field b of the parcelable.
     */
    override fun apply(input: Any?): Any? {
        val parcelable = Lc.b_2.G0(input as ByteArray, J2.d_2.CREATOR) as J2.d_2
        u2.s_2.e().b(RemoteListenableWorker.g, "Cleaning up")
        val connection = (target as RemoteListenableWorker).e
        synchronized(connection.c) {
            val serviceConnection = connection.d
            if (serviceConnection != null) {
                connection.a.unbindService(serviceConnection)
                connection.d = null
            }
        }
        return parcelable.b
    }

    override fun e(descriptor: L_2, data: Any?): Any {
        return d(descriptor, data)
    }

    /**
     * data must be Unit, or the cast throws. e, s and t all forward here, so every one of those
     * descriptor kinds gets the same Ja.H_2 wrapper.
     */
    override fun d(descriptor: Pa.v_2, data: Any?): Any {
        data as Unit
        return Ja.H_2(target as F_2, descriptor)
    }

    override fun t(descriptor: M_2, data: Any?): Any {
        return d(descriptor, data)
    }

    // Chooses the property implementation by mutability and the number of accessors present.
    override fun g(descriptor: Sa.K_2, data: Any?): Any {
        data as Unit
        // accessorCount is 0, 1 or 2. Example: v set and w null gives 1, which picks Ja.L_2 when
        // descriptor.h is true and c0 otherwise. Every count is covered by a branch.
        val accessorCount = (if (descriptor.v != null) 1 else 0) + (if (descriptor.w != null) 1 else 0)
        val container = target as F_2
        if (descriptor.h) {
            when (accessorCount) {
                0 -> return Ja.J_2(container, descriptor)
                1 -> return Ja.L_2(container, descriptor)
                2 -> return N(container, descriptor)
            }
        } else {
            when (accessorCount) {
                0 -> return Z_2(container, descriptor)
                1 -> return c0(container, descriptor)
                2 -> return f0_2(container, descriptor)
            }
        }
        throw s0_2("Unsupported property: $descriptor")
    }

    override fun s(descriptor: Sa.k, data: Any?): Any {
        return d(descriptor, data)
    }

    /**
     * Each Vungle callback below looks up the listener through VungleInterstitialAdapter.k and
     * does nothing when it gives null.
     */
    override fun onAdClicked(ad: com.vungle.ads.v_2) {
        val vungleInterstitialAdapter = target as VungleInterstitialAdapter?
        VungleInterstitialAdapter.k(vungleInterstitialAdapter)?.onAdClicked(vungleInterstitialAdapter)
    }

    /**
     * The SDK's end event is reported to the listener as onAdClosed.
     */
    override fun onAdEnd(ad: com.vungle.ads.v_2) {
        val vungleInterstitialAdapter = target as VungleInterstitialAdapter?
        VungleInterstitialAdapter.k(vungleInterstitialAdapter)?.onAdClosed(vungleInterstitialAdapter)
    }

    override fun onAdFailedToLoad(
        ad: com.vungle.ads.v_2,
        vungleError: E0_2
    ) {
        val error: AdError = VungleMediationAdapter.getAdError(vungleError)
        Log.w(VungleMediationAdapter.TAG, error.toString())
        val vungleInterstitialAdapter = target as VungleInterstitialAdapter?
        VungleInterstitialAdapter.k(vungleInterstitialAdapter)
            ?.onAdFailedToLoad(vungleInterstitialAdapter, error)
    }

    /**
     * Only logs the converted error; no listener is notified of a play failure.
     */
    override fun onAdFailedToPlay(
        ad: com.vungle.ads.v_2,
        vungleError: E0_2
    ) {
        val error: AdError = VungleMediationAdapter.getAdError(vungleError)
        Log.w(VungleMediationAdapter.TAG, error.toString())
    }

    override fun onAdImpression(ad: com.vungle.ads.v_2) {}

    override fun onAdLeftApplication(ad: com.vungle.ads.v_2) {
        val vungleInterstitialAdapter = target as VungleInterstitialAdapter?
        VungleInterstitialAdapter.k(vungleInterstitialAdapter)
            ?.onAdLeftApplication(vungleInterstitialAdapter)
    }

    override fun onAdLoaded(ad: com.vungle.ads.v_2) {
        val vungleInterstitialAdapter = target as VungleInterstitialAdapter?
        VungleInterstitialAdapter.k(vungleInterstitialAdapter)?.onAdLoaded(vungleInterstitialAdapter)
    }

    /**
     * The SDK's start event is reported to the listener as onAdOpened.
     */
    override fun onAdStart(ad: com.vungle.ads.v_2) {
        val vungleInterstitialAdapter = target as VungleInterstitialAdapter?
        VungleInterstitialAdapter.k(vungleInterstitialAdapter)?.onAdOpened(vungleInterstitialAdapter)
    }

    override fun onImpression(impressionData: ImpressionData?) {}

    override fun onLeftApplication() {}

    override fun onReturnedToApplication() {}

    override fun setExtras(bundle: Bundle?) {
        J0.a_2.u(target as ContentInfo.Builder, bundle)
    }

    companion object {

        // Long names are replaced by their MD5 hex digest so the file name stays within the limit.
        @JvmStatic
        fun cacheFileName(url: String, extension: b_2, temp: Boolean): String {
            // For a temp file the suffix becomes ".temp" followed by the extension's own suffix,
            // which shortens the room left for the name.
            var suffix = extension.b
            if (temp) {
                suffix = ".temp$suffix"
            }
            var name = url.replace(Regex("\\W+"), "")
            // Example: a five-character suffix with temp true is ten characters long, leaving 232
            // for the name. A replacing MD5 digest is always 32 hex characters.
            val maxLength = 242 - suffix.length
            if (name.length > maxLength) {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the name is cut to maxLength instead, which still keeps within
                    // the limit.
                    name = name.substring(0, maxLength)
                    return k.m("lottie_cache_", name, suffix)
                }
                val bytes = digest.digest(name.toByteArray(Charset.defaultCharset()))
                val builder = StringBuilder()
                for (value in bytes) {
                    builder.append(String.format("%02x", value))
                }
                name = builder.toString()
            }
            return k.m("lottie_cache_", name, suffix)
        }

        @JvmStatic
        fun createForIndex(tabIndex: Int): DelegatingAdapter {
            // The tab index is mapped through S_2.a, and the resulting object from X5.a_2.a
            // becomes target under kind 26.
            val screenId = S_2.a(tabIndex)
            return DelegatingAdapter(X5.a_2.a(screenId), 26)
        }
    }
}
