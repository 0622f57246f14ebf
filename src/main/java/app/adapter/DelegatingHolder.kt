/*
 * Turns one class into an adapter for many unrelated callback interfaces. Each constructor stores
 * a different object in target, and some also set a kind code. Every interface method casts target
 * to the one type it needs and forwards the call, so which methods can be called depends on how
 * the instance was built. A mismatched target makes the cast throw a ClassCastException.
 * onApplyInsets is the only method that branches on kind.
 */
package app.adapter

import adload.AdErrorInfo
import adload.AdLoadCallback
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.media.AudioAttributes
import android.util.Log
import android.view.View
import annotations.AnnotationLoader
import appcontext.ContextWrapper2
import arrays.ProviderAdapter
import audio.AudioAttributesApi29
import audio.AudioAttributesApi32
import audio.AudioConfig
import backends.ServiceImpl
import banner.BannerAdRepository
import calls.ConnectionHolder
import calls.ConnectionSender
import callbacks.AdapterCallback
import classdata.ClassDataFinder
import classes.ClassDescriptor
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.material.navigation.NavigationView
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.premium_fragment.PremiumFragment
import com.vungle.ads.BidTokenCallback
import config.ConfigSource
import connection.ConnectionPoolDelegate
import deserialization.DeserializationComponents
import device.DeviceInfo
import com.bumptech.glide.load.Options as EncodeOptions
import encoders.EncoderResource
import com.google.common.io.BaseEncoding
import errors.ErrorReporter
import factory.ContextModule
import fragments.PackageFragmentProvider
import androidx.core.graphics.Insets as InsetValues
import dagger.internal.DoubleCheck
import insets.InsetsHelper
import insets.WindowInsetsListener
import insets.WindowInsetsListenerResult
import insets.WindowInsetsSnapshot
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Executor
import javaclass.JavaClassWrapper
import jvmbuiltins.LazyJavaPackage
import lifecycle.Lifecycle
import lookup.LookupLocation
import metadata.Metadata
import module.ModuleDescriptor
import names.ClassId
import names.Name
import navmenu.HeaderHolder
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface
import overlay.OverlayHandler
import packages.PackageFragment
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import progress.ProgressListener
import providers.AnnotationProvider
import providers.ConstantProvider
import providers.EmptyProvider
import registry.ExceptionPolicies
import resolve.NotFoundClassesProvider
import app.adstate.AdHolder
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd as RewardedAd2
import sam.ConversionResolver
import scrolling.Offset
import scrolling.OffsetImpl
import scrolling.Scroller
import scrolling.ZeroOffset
import services.ServiceFactory
import settings.AppConfig
import androidx.sqlite.SQLiteDriver as SupportCallback
import androidx.sqlite.SQLiteConnection as SupportDatabase
import androidx.sqlite.driver.SupportSQLiteConnection as FrameworkSupportDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import startup.AppContextHolder
import startup.ServiceConfig
import storage.StorageManager
import streams.ByteBufferStream
import streams.PoolRegistry
import strings.TextCharsets
import tasks.Clock
import tracing.TraceSection
import transport.HttpRequest
import typeattributes.TypeAttributeTranslators
import typechecker.KotlinTypeChecker
import rtb.VideoAdHost
import visitor.FlexibleTypeHandler
import visitor.ProviderResult
import visitor.SecondaryCallback
import widget.Cancellable
import widget.Observer

/**
 * kind is fixed at construction. Apart from onApplyInsets, which checks for 2, no method here
 * reads it, so for dispatch the type stored in target is what matters.
 */
class DelegatingHolder(val kind: Int) :
    WindowInsetsListener,
    AdViewParentApi,
    SupportCallback,
    BidTokenCallback,
    Lifecycle,
    SecondaryCallback,
    Cancellable,
    Observer,
    AdapterCallback, WebViewStartUpConfigBoundaryInterface, EncoderResource, ProgressListener, AdLoadCallback {

    /**
     * Public and mutable, so the object a method forwards to can be replaced after construction. A
     * null target fails the non-nullable casts, but it passes the nullable casts in
     * onConfigurationChanged and encode.
     */
    var target: Any? = null

    /**
     * This is the only constructor that takes an arbitrary target. Targets such as
     * PremiumFragment, NavigationView, AdHolder, SignalCallbacks or VideoAdHost are not built by
     * any other constructor, so they must come from here or from assigning target directly.
     */
    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    /**
     * DoubleCheck.provider memoizes, so the config source, the service factory and the
     * IndexedProvider are each created once, on the first get, and then reused. The factory
     * receives the same contextWrapper as the ContextModule.
     */
    constructor(context: Context) : this(24) {
        val contextWrapper = ContextWrapper2(context)
        val configProvider = DoubleCheck.provider(ConfigSource.instance)
        val contextModule = ContextModule(contextWrapper)
        val serviceProvider = DoubleCheck.provider(ServiceFactory(contextWrapper, configProvider, contextModule))
        target = DoubleCheck.provider(IndexedProvider(serviceProvider, 26))
    }

    constructor(bannerAdRepository: BannerAdRepository) : this(0) {
        target = bannerAdRepository
    }

    constructor() : this(21) {
        // An insertion-ordered set. None of the methods shown read it.
        target = LinkedHashSet<Any?>()
    }

    constructor(packageFragmentProvider: PackageFragmentProvider) : this(25) {
        target = packageFragmentProvider
    }

    constructor(openHelper: SupportSQLiteOpenHelper) : this(5) {
        target = openHelper
    }

    constructor(maxIdleConnections: Int, keepAliveDuration: Long) : this(17) {
        // The pool delegate always uses the shared Clock, with the caller's idle limit and
        // keep-alive duration.
        target = ConnectionPoolDelegate(Clock.shared, maxIdleConnections, keepAliveDuration)
    }

    constructor(audioConfig: AudioConfig) : this(28) {
        // The setters are chained on a single builder, and build() runs only after the
        // version-gated setters below have had their chance to change it.
        val builder = AudioAttributes.Builder()
        val configured = builder.setContentType(0).setFlags(0).setUsage(1)
        val sdkInt = DeviceInfo.sdkInt
        // The capture-policy setter exists only from API 29, and the spatialization setter only
        // from API 32, so older devices skip each call instead of failing.
        if (sdkInt >= 29) {
            AudioAttributesApi29.setCapturePolicy(configured, 1)
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatialization(configured, 0)
        }
        target = configured.build()
    }

    constructor(
        storageManager: StorageManager,
        moduleDescriptor: ModuleDescriptor,
        classDataFinder: ClassDataFinder,
        annotationAndConstantLoader: AnnotationLoader,
        packageFragmentProvider: PackageFragmentProvider,
        notFoundClasses: NotFoundClassesProvider,
        kotlinTypeChecker: KotlinTypeChecker,
        typeAttributeTranslators: TypeAttributeTranslators
    ) : this(7) {
        val errorReporter = ErrorReporter.NONE
        val builtIns = moduleDescriptor.builtIns
        // If builtIns is a LazyJavaPackage, its customizer supplies both the annotation provider
        // and the constant provider. Otherwise the safe cast gives null and both fall back to the
        // EmptyProvider defaults.
        val jvmBuiltIns = builtIns as? LazyJavaPackage
        val flexibleTypeHandler = FlexibleTypeHandler.instance
        val factories = emptyList<Any?>()
        val annotationProvider: AnnotationProvider = jvmBuiltIns?.customizer() ?: EmptyProvider.annotations
        val constantProvider: ConstantProvider = jvmBuiltIns?.customizer() ?: EmptyProvider.constants
        val extensionRegistry = ExceptionPolicies.instance
        val resolvers = emptyList<Any?>()
        val conversionResolver = ConversionResolver(storageManager, resolvers)
        val translators = typeAttributeTranslators.translators
        // The arguments go in positional order, so they must match the DeserializationComponents
        // constructor exactly. The factory and resolver lists are always empty, and error
        // reporting is always ErrorReporter.NONE.
        target = DeserializationComponents(
            storageManager,
            moduleDescriptor,
            classDataFinder,
            annotationAndConstantLoader,
            packageFragmentProvider,
            errorReporter,
            flexibleTypeHandler,
            factories,
            notFoundClasses,
            annotationProvider,
            constantProvider,
            extensionRegistry,
            kotlinTypeChecker,
            conversionResolver,
            translators
        )
    }

    constructor(stream: InputStream) : this(15) {
        // Decodes with the default charset. flushBuffer later returns this stream's backing array
        // to the pool.
        target = ByteBufferStream(stream, TextCharsets.defaultCharset)
    }

    override fun onProceed() {
        (target as PremiumFragment).proceed()
    }

    /**
     * Always reports ready, without checking target.
     */
    override fun isReady(): Boolean {
        return true
    }

    override fun onCompleted() {
        // The flag is set before proceed() runs, so code reached through proceed already sees the
        // completed state.
        AppConfig.premiumCompleted = true
        (target as PremiumFragment).proceed()
    }

    /**
     * The annotation visitor callbacks below ignore names, values, enums and class literals.
     */
    override fun visitEnd() {
    }

    override fun visit(name: Name?, value: Any?) {
    }

    override fun visitClassLiteral(name: Name?, value: Metadata) {
    }

    override fun visitEnum(nameToInit: Name?, enumClassId: ClassId, enumEntryName: Name) {
    }

    /**
     * Returning null means nested annotation arguments are not visited.
     */
    override fun visitAnnotation(annotationClassId: ClassId, source: Name): SecondaryCallback? {
        return null
    }

    override fun visitArray(name: Name): ProviderResult? {
        // Only an array argument named "b" gets a visitor, a ProviderAdapter with this as its
        // parent and code 2. Every other array is skipped by returning null.
        return if ("b" == name.asString()) ProviderAdapter(this, 2)
        else null
    }

    override fun getBackgroundExecutor(): Executor {
        return (target as ServiceConfig).backgroundExecutor as Executor
    }

    @Suppress("UNCHECKED_CAST")
    override fun getProfileNamesToLoad(): Set<String> {
        // The cast succeeds only if profileNames really is a HashSet. Any other Set implementation
        // throws.
        return (target as ServiceConfig).profileNames as HashSet<String>
    }

    override fun shouldRunUiThreadStartUpTasks(): Boolean {
        return (target as ServiceConfig).runUiThreadStartUpTasks
    }

    // Resolves nested classes through the outer class scope, top-level ones through their package.
    fun findClassDescriptor(javaClass: JavaClassWrapper): ClassDescriptor? {
        val fqName = javaClass.fqName()
        val declaringClass = javaClass.klass.declaringClass
        // A nested class resolves its outer class first, by recursion. For A.B.C, A is found
        // through its package, then B in A's inner scope, then C in B's.
        val outerClass = if (declaringClass != null) JavaClassWrapper(declaringClass) else null
        if (outerClass != null) {
            val outerDescriptor = findClassDescriptor(outerClass)
            val scope = outerDescriptor?.innerScope()
            val classifier = scope?.findClassifier(
                javaClass.name(),
                LookupLocation.FROM_JAVA_LOADER
            )
            // If the outer class is not found, or the classifier is not a ClassDescriptor, control
            // falls through to return null.
            if (classifier is ClassDescriptor) return classifier
        } else {
            val parent = fqName.parent()
            // Only the first fragment for the parent package is consulted. Classes held in later
            // fragments are not found.
            val packageFragment =
                (target as PackageFragmentProvider).getPackageFragments(parent).firstOrNull() as PackageFragment?
            if (packageFragment != null) {
                val scope = packageFragment.components.scope
                return scope.findClass(javaClass.name(), javaClass)
            }
        }
        return null
    }

    override fun onApplyInsets(view: View, insets: WindowInsetsListenerResult): WindowInsetsListenerResult {
        // Kind 2 treats target as a NavigationView. Every other kind treats it as an
        // OverlayHandler.
        return when (kind) {
            2 -> {
                val navigationView = target as NavigationView
                // The Rect is created lazily, on the first insets pass, and reused after that.
                if (navigationView.c == null) {
                    navigationView.c = Rect()
                }
                navigationView.c.set(
                    insets.insetLeft(),
                    insets.insetTop(),
                    insets.insetRight(),
                    insets.insetBottom()
                )
                val headerHolder: HeaderHolder = navigationView.j
                val top = insets.insetTop()
                // Top padding is recomputed only when the top inset differs from the stored one.
                // Bottom padding is reapplied on every pass.
                if (headerHolder.topInset != top) {
                    headerHolder.topInset = top
                    // The top inset only pads the menu when there is no header to absorb it.
                    val topPadding =
                        if (headerHolder.headerLayout.childCount > 0 || !headerHolder.padBehindStatusBar) 0
                        else headerHolder.topInset
                    headerHolder.menuView.setPadding(0, topPadding, 0, headerHolder.menuView.paddingBottom)
                }
                headerHolder.menuView.setPadding(0, headerHolder.menuView.paddingTop, 0, insets.insetBottom())
                // The header layout receives the full, unconsumed insets.
                InsetsHelper.dispatchInsets(headerHolder.headerLayout, insets)
                val snapshot: WindowInsetsSnapshot = insets.impl
                // Drawing is turned off when the system insets equal InsetValues.NONE or when
                // navigationView.b is null.
                navigationView.setWillNotDraw(snapshot.systemInsets() == InsetValues.NONE || navigationView.b == null)
                navigationView.postInvalidateOnAnimation()
                // This branch returns the consumed snapshot instead of the incoming insets.
                snapshot.consumed()
            }

            else -> {
                // Only the bottom, left and right insets are stored. The top inset is not used
                // here. applyInsets runs after all three fields are set, and the insets are
                // returned unchanged.
                val bottom = insets.insetBottom()
                val overlay = target as OverlayHandler
                overlay.bottomInset = bottom
                overlay.leftInset = insets.insetLeft()
                overlay.rightInset = insets.insetRight()
                overlay.applyInsets()
                insets
            }
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        // Because the cast is to a nullable type, a null target reaches the accessor instead of
        // failing here.
        AdView.`access$001`(target as AdView?, configuration)
    }

    override fun onAdLoaded(ad: Any) {
        val rewardedAd = ad as RewardedAd2
        Log.i("TAG_ADS", "vpn_time_reward -> loadRewarded: onAdLoaded")
        // Success and failure both clear the shared AdHolder.isLoading flag. Success stores the
        // ad, and failure sets rewardedAd to null.
        AdHolder.isLoading = false
        (target as AdHolder).rewardedAd = rewardedAd
    }

    override fun onAdFailedToLoad(adError: AdErrorInfo) {
        Log.e("TAG_ADS", "vpn_time_reward -> loadRewarded: onAdFailedToLoad: ${adError.message}")
        AdHolder.isLoading = false
        (target as AdHolder).rewardedAd = null
    }

    override fun onBidTokenCollected(bidToken: String) {
        Log.d(
            VungleMediationAdapter.TAG,
            "Liftoff Monetize bidding token=$bidToken"
        )
        (target as SignalCallbacks).onSuccess(bidToken)
    }

    override fun onBidTokenError(errorMessage: String) {
        // The incoming errorMessage is not forwarded. The AdError always carries code 108 and the
        // fixed message shown.
        val adError = AdError(
            108,
            "Liftoff Monetize returned an empty bid token.",
            "com.google.ads.mediation.vungle"
        )
        Log.w(
            VungleMediationAdapter.TAG,
            adError.toString()
        )
        (target as SignalCallbacks).onFailure(adError)
    }

    override fun onVideoEnd() {
        (target as VideoAdHost).callback.onVideoComplete()
    }

    override fun onVideoMute() {
        (target as VideoAdHost).callback.onVideoMute()
    }

    override fun onVideoPause() {
        (target as VideoAdHost).callback.onVideoPause()
    }

    override fun onVideoPlay() {
        (target as VideoAdHost).callback.onVideoPlay()
    }

    override fun onVideoUnmute() {
        (target as VideoAdHost).callback.onVideoUnmute()
    }

    // Hands the stream's backing array back to the shared pool.
    fun flushBuffer() {
        val stream = target as ByteBufferStream
        val pool = PoolRegistry.bytes
        val array = stream.buffer.array()
        // Releases the whole backing array of the ByteBufferStream's buffer to the shared byte
        // pool.
        pool.release(array)
    }

    override fun open(fileName: String): SupportDatabase {
        val openHelper = target as SupportSQLiteOpenHelper
        val databaseName = openHelper.databaseName
        // A null database name means the helper is in-memory, so ":memory:" is the only file name
        // accepted.
        if (databaseName == null) {
            if (fileName != ":memory:") {
                val message = "This driver is configured to open an in-memory database but a file-based named '" +
                    fileName + "' was requested."
                throw IllegalArgumentException(message)
            }
        } else if (databaseName != fileName &&
            databaseName.substringAfterLast('/', databaseName) != fileName.substringAfterLast('/', fileName)
        ) {
            val message = "This driver is configured to open a database named '" + openHelper.databaseName +
                "' but '" + fileName + "' was requested."
            throw IllegalArgumentException(message)
        }
        // The same writable database from the helper is wrapped for every accepted name.
        return FrameworkSupportDatabase(
            openHelper.writableDatabase
        )
    }

    fun invertOffset(offset: Offset): Offset {
        // A ZeroOffset passes through unchanged. Any other offset is combined with the negated
        // scroll position. Example: at position 120, the result is OffsetImpl(-120, offset).
        if (offset is ZeroOffset) {
            return offset
        } else {
            val absolutePosition = -(target as Scroller).currentPosition()
            return OffsetImpl(absolutePosition, offset)
        }
    }

    override fun get(): Any {
        // Each call builds a new ServiceImpl from the held context. Nothing is cached here.
        val context = ((target as IndexedProvider).provider as AppContextHolder).context
        return ServiceImpl(context)
    }

    fun sendRequest(request: HttpRequest?, data: ByteArray?) {
        TraceSection.begin()
        try {
            val connection = (target as ConnectionHolder)
            // The path is "/" plus the method's full name. Example: method "svc/Call" with data
            // bytes 1, 2 and 3 gives "/svc/Call?AQID", and payloadInQuery is set to true.
            var uri = "/" + connection.method.fullName
            if (data != null) {
                connection.payloadInQuery = true
                val encodedQuery = BaseEncoding.base64().encode(data)
                uri = "$uri?$encodedQuery"
            }
            // Headers are written while holding the transport state's lock, so they do not
            // interleave with other writers that use the same lock.
            synchronized(connection.transportState.lock) {
                ConnectionSender.writeHeaders(connection.transportState, request, uri)
            }
        } finally {
            TraceSection.closeable
        }
    }

    override fun encode(
        o1: Any,
        file: File?,
        encodeOptions: EncodeOptions?
    ): Boolean {
        val data = o1 as InputStream?
        val byteArrayPool = target as ArrayPool

        // Borrows a 64 KiB buffer from the pool. The finally block returns it whether the copy
        // succeeds or fails.
        val buffer = byteArrayPool.get(65536, ByteArray::class.java) as ByteArray
        var threw = true
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            var read: Int
            // Copies in chunks until read returns -1, writing only the bytes actually read on each
            // pass.
            while (data!!.read(buffer).also { read = it } != -1) {
                os!!.write(buffer, 0, read)
            }
            os.close()
            // This is cleared only after the close succeeds, so a failure while writing or closing
            // makes encode return false.
            threw = false
        } catch (e: IOException) {
            // An IOException is swallowed. It is logged only when debug logging is enabled for the
            // "StreamEncoder" tag.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                    // Ignored.
                }
            }
            // Returning the buffer in finally keeps the pool balanced on every path, including
            // failures.
            byteArrayPool.put(buffer)
        }
        return !threw
    }
}
