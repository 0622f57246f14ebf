/*
 * Implements a reflective dependency graph for AppComponent. Each provider index maps to a class
 * name, and a binding is built by a hand-written factory or by the class's widest public
 * constructor with every parameter resolved. Resolution scans the binding table for the first
 * class assignable to the parameter type and goes through the component's providerN field, so
 * singleton caching is the same for direct requests and for dependencies. Indexes in
 * SINGLE_INSTANCE are cached per provider object under that provider's lock; all others are
 * rebuilt on every get.
 */
package providers

import android.content.Context
import androidx.room.Room
import app.api.ApiClient
import app.auth.LocationRepository
import app.auth.PingLatency
import app.consent.AppComponent
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.VPNDatabase
import dagger.internal.Provider
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The providers behind AppComponent's provider0..26: each builds binding number index on get().
 * Bindings are built when first asked for, so the component itself builds nothing at start.
 * A binding is built with its class's constructor; each argument is the application context or the
 * component's binding of the argument's type.
 */
object ComponentProviders {

    /**
     * Index -> class of the binding. The first commit keeps no table; these are the classes the
     * view models and injected fields ask for, in the order they were joined.
     */
    @JvmField
    val BINDINGS: Array<String?> = arrayOfNulls<String>(27).also {
        // Injected into the splash fragment (BaseHiltFragment), one instance each (DoubleCheck).
        it[23] = "interstitial.InterstitialAdsConfig"
        it[26] = "ads.nativedialog.NativeAdDialogManager"
        // The rewarded-time ad controller, injected into the connection-success fragment
        // (app.connectionsuccess.BaseHiltFragment); a new one each time, as the fields' lookup builds it.
        it[22] = "app.adstate.AdController"
        // The splash view model's country check and what it runs with.
        it[0] = "app.usecase.CheckRestrictedCountryUseCase"
        it[1] = "app.di.AppDependencies"
        // The integrity view model's repository.
        it[2] = "datasource.PlayIntegrityRepository"
        // The splash view model's remote config and what it is built with.
        it[17] = "app.remoteconfig.RemoteConfigManager"
        it[18] = "app.remoteconfig2.RemoteConfigHolder"
        it[19] = "app.internet.InternetManager"
        it[20] = "com.google.firebase.remoteconfig.FirebaseRemoteConfig"
        it[21] = "com.google.gson.Gson"
        // The full-screen native ad dialog's (26) use cases and ad units, and the native ad cache
        // under them (19 is its network check).
        it[10] = "usecase.LoadNativeAdUseCase"
        it[11] = "domain.DestroyNativeAdUseCase"
        it[12] = "provider.AdUnitProvider"
        // AdUnitProvider has only the implicit no-argument constructor, so construct builds it
        // without resolving anything.
        it[13] = "app.ads.cache2.NativeAdRepository"
        it[14] = "datasource.LocalAdDataSource"
        it[15] = "app.ads2.RemoteAdDataSource"
        // The connect view model's server list and what it is built with.
        it[3] = "app.auth.ServerListManager"
        it[4] = "app.api.AuthApi"
        it[5] = "com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.VPNDatabase"
        // Factory 6 builds this from the DAO of the database, which resolve finds through
        // provider5. The single database instance is reused, although serverDao is called again on
        // each get.
        it[6] = "serverlist.ServerListStore"
        it[7] = "app.auth.PingLatency"
        // The location lookups of the speed-test and location view models.
        it[8] = "app.auth.LocationRepository"
    }

    /** Bindings not built with a constructor: the API (Retrofit), the database (Room) and its DAO. */
    @JvmField
    val FACTORIES: Map<Int, (AppComponent) -> Any> = mapOf(
        4 to { component -> ApiClient.authApi(component.module.context) },
        5 to { component -> Room.databaseBuilder(component.module.context, VPNDatabase::class.java, "VPNDatabase").build() },
        6 to { component -> (resolve(component, VPNDatabase::class.java) as VPNDatabase).serverDao() },
        // The ping repository goes to the API's host, which the setting points at this machine.
        7 to { component -> PingLatency(ApiClient.baseUrl(component.module.context).toHttpUrl().host) },
        // The location DTOs are Gson-annotated (see ApiClient).
        8 to { component -> LocationRepository(ApiClient.locationApi(component.module.context)) },
    )

    /**
     * Bindings built once per component and then handed out again: the native ad memory cache, which
     * the load and destroy use cases must share, the server list the screens share, the API and the database.
     */
    @JvmField
    val SINGLE_INSTANCE: Set<Int> = setOf(14, 3, 4, 5)

    /**
     * Each call returns a new SwitchingProvider, so two providers created for the same index keep
     * separate singletons.
     */
    @JvmStatic
    fun create(component: AppComponent, index: Int): Provider<Any> = SwitchingProvider(component, index)

    class SwitchingProvider(private val component: AppComponent, private val index: Int) : Provider<Any> {
        // This holds the built binding only for SINGLE_INSTANCE indexes and stays null for all
        // others.
        private var instance: Any? = null

        // The whole check-and-build runs under this provider's monitor, so concurrent first calls
        // for a singleton build it once.
        override fun get(): Any =
            if (index in SINGLE_INSTANCE) synchronized(this) { instance ?: build(component, index).also { instance = it } }
            else build(component, index)
    }

    /** The binding for index; an index no binding is written for yet is an error. */
    @JvmStatic
    fun build(component: AppComponent, index: Int): Any {
        // Unassigned indexes (here 9, 16, 24 and 25) are null and throw an AssertionError that
        // carries the index.
        val name = BINDINGS.getOrNull(index) ?: throw AssertionError(index)
        // A factory takes precedence over the class name; for example, index 5 is built with
        // Room.databaseBuilder instead of a VPNDatabase constructor.
        return FACTORIES[index]?.invoke(component) ?: construct(component, Class.forName(name))
    }

    /** Builds type with its (widest) constructor, each argument resolved from the component. */
    @JvmStatic
    fun construct(component: AppComponent, type: Class<*>): Any {
        // getConstructors lists only public constructors, and the one with the most parameters is
        // chosen. A class with () and (Context, Gson) is built with the second. On a tie, the one
        // getConstructors lists first wins.
        val constructor = type.constructors.filterNot { it.isSynthetic }.maxByOrNull { it.parameterTypes.size }
            ?: throw IllegalStateException("${type.name} has no public constructor")
        // Each parameter is resolved on its own, so two parameters of the same unbound concrete
        // type receive two separate new instances.
        val arguments = constructor.parameterTypes.map { resolve(component, it) }
        // An exception thrown inside the constructor surfaces from newInstance wrapped in an
        // InvocationTargetException.
        return constructor.newInstance(*arguments.toTypedArray())
    }

    /**
     * The application context, the component's provider whose binding class is a type, or else a
     * new instance of a concrete type built with its constructor.
     */
    @JvmStatic
    fun resolve(component: AppComponent, type: Class<*>): Any {
        // The check runs in both directions, so a parameter typed Context or any supertype of
        // Context, Object included, receives the application context.
        if (type.isAssignableFrom(Context::class.java) || Context::class.java.isAssignableFrom(type)) {
            return component.module.context
        }
        // The scan runs by index from 0 to 26, so when two bound classes fit a type, the lower
        // index wins whatever order the entries are written in above.
        for ((index, name) in BINDINGS.withIndex()) {
            // A binding whose class is not in the build is no candidate.
            val bound = name?.let { runCatching { Class.forName(it) }.getOrNull() } ?: continue
            // This matches when the binding class is the parameter type or a subtype; a parameter
            // typed as an interface is served by the first bound class that implements it.
            if (type.isAssignableFrom(bound)) {
                // The component's public providerN field is read by name, so the same provider and
                // its cached instance are used as for direct requests. The !! makes a null binding
                // an error.
                return (AppComponent::class.java.getField("provider$index").get(component) as Provider<*>).get()!!
            }
        }
        // No binding matched at this point, so only a concrete class can still be built.
        if (type.isInterface || java.lang.reflect.Modifier.isAbstract(type.modifiers)) {
            throw IllegalStateException("No binding of ${type.name} in the application component")
        }
        // An unbound concrete type is constructed afresh each time, recursing through construct
        // and resolve for its own parameters.
        return construct(component, type)
    }
}
