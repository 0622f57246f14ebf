/*
 * Routes one `invoke(p1)` call to one of many small bodies, chosen by the `caseId` fixed at
 * construction, so a single `ArgFunction` class can serve as the callback for unrelated call
 * sites. Each branch casts `target` and `p1` to the types that case expects and returns either
 * `Unit` or a computed value. The work ranges from posting fragment work and flagging cached ads,
 * through reading every server row from the database and building serialization descriptors, to
 * showing a remove-device dialog and placing a native ad. Call sites must pair each case id with a
 * target of the matching type, because the casts are unchecked until the call runs.
 */
package app.speedtest

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import app.account.screen.RevokeSessionAction
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.h0_2
import app.ads.banner.BannerAdModel as CachedBannerAd
import banners.LocalAdCache
import callbacks.CancelCallback
import clicks.ClickExtensions
import com.bumptech.glide.ViewExtensions
import com.github.shadowsocks.Core
import com.github.shadowsocks.database.Profile
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.pipeline.Expression
import com.inmobi.media.Ca_2
import com.inmobi.media.Fc_2
import com.inmobi.media.J2_2
import com.inmobi.media.Kh
import com.inmobi.media.Ve
import com.inmobi.media.q4_2
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.entities.ServerEntity
import com.valtavo.proxy.unblock.privatevpn.fastvpn.shared.model.ExcludedProtocol
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.account.AccountFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.connection_report_fragment.ConnectionReportFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.speed_test_fragment.SpeedTestFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment
import com.yandex.mobile.ads.nativeads.NativeAdView
import common.DialogActionListener
import common.EntryLookup
import common.EntryMapping
import ads.config.AdRequestConfig
import config.ConfigLoader
import app.ui.binding.ConnectionReportBinding
import app.ui.binding.NativeAdButtonBinding
import app.ui.binding.TextLayoutBinding
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.DescriptorHolder
import descriptors.PolymorphicKinds
import dialogs.DialogCancelListener
import app.settings.lambda.DispatchRunnable
import entries.CacheEntry
import app.errors.IllegalPlanException
import functions.ActionFunction
import functions.ArgFunction
import generated.AnnotatedSerializer
import generated.GeneratedDescriptor
import generated.StringDescriptorHolder
import generated.TripleHolder
import holder.DatabaseHolder
import app.integrity.check.IntegrityManager
import app.integrity.check.VerifyIntegrityRunner
import jsonencoding.NodeWriter
import jsontree.Node
import kotlin.jvm.internal.I_2
import kotlin.jvm.internal.N
import kotlin.Unit
import datasource.LocalAdDataSource
import app.ads6.NativeAdItem
import app.ads.show.NativeAds
import retry.RetryState
import kotlinx.coroutines.Dispatchers
import serializers.PolymorphicHolder
import serverlist.ServerListStore
import app.alretia.AlreTiaRunnable
import androidx.sqlite.SQLiteConnection as SupportDatabase
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.local.db.VPNDatabase as AppDatabase
import stringlist.ExcludedProtocolListTypeToken
import stringlist.StringListTypeToken
import support.DescriptorFactory
import androidx.room.util.getColumnIndex
import text.IndexLookup
import text.ProfileSink
import tokens.TokenHolder
import typeinfo.DialogExtensions
import typeinfo.ServiceConfig
import kotlin.reflect.KTypeProjection as TypeProjection
import com.google.gson.reflect.TypeToken
import androidx.viewbinding.ViewBindings

// One function object for many lambdas: the case id picks which body runs.
class SwitchingFunction(@JvmField val target: Any?, @JvmField val caseId: Int) : ArgFunction {
    /**
     * Wraps a no-argument action under case 4, so invoking this object runs `action.invoke()`,
     * ignores `p1` and returns that action's result.
     */
    constructor(action: ActionFunction) : this(action, 4)

    /**
     * Every branch casts `target` and `p1` without checking first, so a wrong type for the chosen
     * case, or a null where a non-null type is expected, throws at call time rather than at
     * construction.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        // Ids 0 through 28 have explicit branches; any other value, negative ones included, falls
        // into the final `else` branch.
        when (caseId) {
            0 -> {
                // Acts only on `true`; `false` returns `Unit` with no effect.
                if (p1 as Boolean) {
                    val fragment = target as SpeedTestFragment
                    // `view?.post` queues the runnable on the view's message queue so it runs
                    // later on the UI thread; if the fragment has no view at that moment, nothing
                    // is queued.
                    fragment.view?.post(DispatchRunnable(fragment, 2))
                }
                return unit
            }

            1 -> {
                // Same pattern as case 0, for a different fragment and runnable.
                if (p1 as Boolean) {
                    val fragment = target as AlreTiaFragment
                    fragment.view?.post(AlreTiaRunnable(fragment, 1))
                }
                return unit
            }

            2 -> {
                val entry = p1 as CacheEntry
                // Wraps the entry together with the lookup target in a new `EntryMapping` tagged 0
                // and returns it without storing it.
                return EntryMapping(0, target as EntryLookup, entry)
            }

            3 -> {
                (target as RetryState).failed = true
                return unit
            }

            4 -> {
                val action = target as ActionFunction
                return action.invoke()
            }

            5 -> {
                val index = p1 as Int
                // Returns whatever `fetchPlanById` yields for the integer id in `p1`.
                return (target as IndexLookup).fetchPlanById(index)
            }

            6 -> {
                val key = p1 as String
                val dataSource = target as LocalAdDataSource
                val cachedAds = dataSource.store.ads
                // The cached item is replaced rather than changed in place: it is rebuilt with the
                // same unit id and ad and a third argument of `true`, then put back under the same
                // key; an absent key leaves the map untouched.
                val item = cachedAds.get(key) as NativeAdItem?
                if (item != null) {
                    cachedAds.put(key, NativeAdItem(item.adUnitId, item.nativeAd, true))
                }
                return unit
            }

            7 -> {
                val key = p1 as String
                val cache = target as LocalAdCache
                val cachedAds = cache.store.ads
                // Mirrors case 6 for the banner cache: keeps the unit id and ad view and rebuilds
                // the item with the flag set to `true`.
                val item = cachedAds.get(key) as CachedBannerAd?
                if (item != null) {
                    cachedAds.put(key, CachedBannerAd(item.adUnitId, item.adView, true))
                }
                return unit
            }

            8 -> {
                val db = p1 as AppDatabase
                (target as DatabaseHolder).database = db
                return unit
            }

            9 -> {
                val config = p1 as AdRequestConfig
                // Passes the request config to the loader and returns its result unchanged.
                return (target as ConfigLoader).fetch(config)
            }

            10 -> {
                val serverStore = target as ServerListStore
                val connection = p1 as SupportDatabase
                // Reads every row of `servers_list` into a list of `ServerEntity`; `use` closes
                // the prepared statement even when a read or JSON decode throws partway through.
                return connection.prepare("SELECT * FROM servers_list")
                    .use { statement ->
                        val idIndex = getColumnIndex(statement, "id")
                        val countryNameIndex = getColumnIndex(statement, "countryName")
                        val cityNameIndex = getColumnIndex(statement, "city_name")
                        val flagIndex = getColumnIndex(statement, "flag")
                        val timeZoneIndex = getColumnIndex(statement, "time_zone")
                        val latIndex = getColumnIndex(statement, "lat")
                        val lngIndex = getColumnIndex(statement, "lng")
                        val ipAddressIndex = getColumnIndex(statement, "ip_address")
                        val protocolIndex = getColumnIndex(statement, "protocol")
                        val serverContentIndex = getColumnIndex(statement, "server_content")
                        val amneziaContentIndex = getColumnIndex(statement, "amnezia_content")
                        val typeIndex = getColumnIndex(statement, "type")
                        val userNameIndex = getColumnIndex(statement, "user_name")
                        val passwordIndex = getColumnIndex(statement, "password")
                        val serverTypeIndex = getColumnIndex(statement, "server_type")
                        val pingIndex = getColumnIndex(statement, "ping")
                        val domainIndex = getColumnIndex(statement, "domain")
                        val portIndex = getColumnIndex(statement, "port")
                        val encryptionMethodIndex =
                            getColumnIndex(statement, "encryption_method")
                        val excludedProtocolsIndex =
                            getColumnIndex(statement, "excluded_protocols")
                        val shadowSocksCountriesIndex =
                            getColumnIndex(statement, "shadow_socks_countries_list")
                        val ikev2CountriesIndex =
                            getColumnIndex(statement, "ikev2_countries_list")
                        val totalUsersIndex = getColumnIndex(statement, "total_users")
                        val allowedUsersIndex = getColumnIndex(statement, "allowed_users")
                        val remoteIdIndex = getColumnIndex(statement, "remote_id")
                        val serverSpeedIndex = getColumnIndex(statement, "server_speed")
                        val cpuUsageIndex = getColumnIndex(statement, "cpu_usage")
                        val servers = ArrayList<ServerEntity>()
                        // `step()` returns false after the last row, so an empty table yields an
                        // empty list.
                        while (statement.step()) {
                            // The id is read as a long and narrowed to `Int`.
                            val id = statement.getLong(idIndex).toInt()
                            val countryName = statement.getText(countryNameIndex)
                            val cityName = statement.getText(cityNameIndex)
                            val flag = statement.getText(flagIndex)
                            val timeZone = statement.getText(timeZoneIndex)
                            val lat = statement.getText(latIndex)
                            val lng = statement.getText(lngIndex)
                            val ipAddress = statement.getText(ipAddressIndex)
                            val protocol = statement.getText(protocolIndex)
                            val serverContent = statement.getText(serverContentIndex)
                            val amneziaContent = statement.getText(amneziaContentIndex)
                            val type = statement.getText(typeIndex)
                            val userName = statement.getText(userNameIndex)
                            val password = statement.getText(passwordIndex)
                            val serverType = statement.getText(serverTypeIndex)
                            val ping = statement.getDouble(pingIndex)
                            val domain = statement.getText(domainIndex)
                            val port = statement.getText(portIndex)
                            val encryptionMethod = statement.getText(encryptionMethodIndex)
                            val excludedProtocolsJson = statement.getText(excludedProtocolsIndex)
                            // One codec taken from the store's converters decodes all three JSON
                            // columns of each row.
                            val jsonCodec = serverStore.converters.codec
                            val excludedType = ExcludedProtocolListTypeToken().type
                            // Unlike the two country lists below, this value gets no empty-list
                            // fallback, so whatever the codec returns is passed straight into the
                            // entity.
                            val excludedProtocols = jsonCodec.fromJson(
                                excludedProtocolsJson,
                                TypeToken.get(excludedType) as TypeToken<List<ExcludedProtocol>>
                            )
                            val shadowSocksJson = statement.getText(shadowSocksCountriesIndex)
                            val shadowSocksToken = StringListTypeToken()
                            // A NULL column, or JSON that decodes to null, becomes an empty list,
                            // so the entity always receives a non-null list here.
                            val shadowSocksCountries =
                                if (shadowSocksJson != null) {
                                    jsonCodec.fromJson(
                                        shadowSocksJson,
                                        TypeToken.get(shadowSocksToken.type) as TypeToken<List<String>>
                                    )
                                        ?: emptyList()
                                } else emptyList()
                            val ikev2Json = statement.getText(ikev2CountriesIndex)
                            val ikev2Token = StringListTypeToken()
                            // Same decoding and empty-list fallback as the ShadowSocks list,
                            // applied to the IKEv2 column.
                            val ikev2Countries =
                                if (ikev2Json != null) {
                                    jsonCodec.fromJson(
                                        ikev2Json,
                                        TypeToken.get(ikev2Token.type) as TypeToken<List<String>>
                                    )
                                        ?: emptyList()
                                } else emptyList()
                            // These three columns are checked with `isNull` first, because reading
                            // a NULL column as a number would give 0; this keeps "no value"
                            // distinct from a real 0.
                            val totalUsers = if (statement.isNull(totalUsersIndex)) null
                            else statement.getLong(totalUsersIndex).toInt()
                            val allowedUsers = if (statement.isNull(allowedUsersIndex)) null
                            else statement.getLong(allowedUsersIndex).toInt()
                            val remoteId = if (statement.isNull(remoteIdIndex)) null
                            else statement.getText(remoteIdIndex)
                            // Speed and CPU usage are read as doubles with no null check.
                            val serverSpeed = statement.getDouble(serverSpeedIndex)
                            val cpuUsage = statement.getDouble(cpuUsageIndex)

                            // Arguments are positional, so this order must match the
                            // `ServerEntity` constructor's parameter order exactly; swapping two
                            // text columns would compile and silently mislabel data.
                            servers.add(
                                ServerEntity(
                                    id,
                                    countryName,
                                    cityName,
                                    flag,
                                    timeZone,
                                    lat,
                                    lng,
                                    ipAddress,
                                    protocol,
                                    serverContent,
                                    amneziaContent,
                                    type,
                                    userName,
                                    password,
                                    serverType,
                                    ping,
                                    domain,
                                    port,
                                    encryptionMethod,
                                    excludedProtocols,
                                    shadowSocksCountries,
                                    ikev2Countries,
                                    totalUsers,
                                    allowedUsers,
                                    remoteId,
                                    serverSpeed,
                                    cpuUsage
                                )
                            )
                        }
                        // The list is the value of the `use` block and becomes this case's return
                        // value.
                        servers
                    }
            }

            11 -> {
                // Cases 11 to 13 forward `target` and `p1` to static helpers and return their
                // results unchanged.
                return Core.i(target as ServiceConfig, p1 as Context)
            }

            12 -> {
                return Profile.Companion.a(target as Profile, p1 as ProfileSink)
            }

            13 -> {
                return Expression.Constant.a(target as Expression.Constant, p1 as MutableDocument)
            }

            14 -> {
                val buildSerialDescriptor = p1 as DescriptorBuilder

                // Sets the builder's annotations to an empty list and adds no elements.
                buildSerialDescriptor.annotations = emptyList()

                return unit
            }

            15 -> {
                val buildSerialDescriptor = p1 as DescriptorBuilder

                // Builds a two-element layout: element 0 named "type", described as a string, and
                // element 1 named "value".
                DescriptorBuilder.addElement(buildSerialDescriptor, "type", StringDescriptorHolder.descriptor)
                val serializer = target as PolymorphicHolder
                DescriptorBuilder.addElement(
                    buildSerialDescriptor,
                    "value",
                    DescriptorFactory.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.typeName() + ">",
                        PolymorphicKinds.OPEN,
                        arrayOf<Descriptor>()
                    )
                )
                // The serializer's annotations are copied last, after both elements have been
                // added.
                buildSerialDescriptor.annotations = serializer.annotations

                return unit
            }

            16 -> {
                val index = p1 as Int
                val holder = target as DescriptorHolder
                // Produces "name: serialName" for element `index`; for example an element "id"
                // whose descriptor is named "kotlin.Int" gives "id: kotlin.Int". An index outside
                // the element arrays throws.
                val name = holder.elementNames[index]
                val serialName = holder.elementDescriptors[index].serialName()
                return name + ": " + serialName
            }

            17 -> {
                val token = p1 as String
                val manager = target as IntegrityManager
                // Hands the token string to the integrity manager and returns `Unit`.
                manager.verifyToken(token)
                return unit
            }

            18 -> {
                // Unwraps the token and passes it to another `SwitchingFunction`; that function's
                // result is discarded and `Unit` is returned.
                val token = (p1 as TokenHolder).token
                (target as SwitchingFunction).invoke(token)
                return unit
            }

            19 -> {
                val buildSerialDescriptor = p1 as DescriptorBuilder
                // Copies the serializer's annotations onto the builder and adds no elements.
                buildSerialDescriptor.annotations = (target as AnnotatedSerializer).annotations
                return unit
            }

            20 -> {
                val index = p1 as Int
                val descriptor = target as GeneratedDescriptor
                val name = descriptor.elementNames[index]
                // Same "name: serialName" format as case 16, but the element descriptor comes from
                // `getElementDescriptor(index)`.
                val serialName = descriptor.getElementDescriptor(index).serialName()
                return name + ": " + serialName
            }

            21 -> {
                val buildClassSerialDescriptor = p1 as DescriptorBuilder
                val serializer = target as TripleHolder
                // Elements are added in the order first, second, third, and that order fixes their
                // indexes 0, 1 and 2 in the descriptor.
                DescriptorBuilder.addElement(
                    buildClassSerialDescriptor,
                    "first",
                    serializer.first.descriptor
                )
                DescriptorBuilder.addElement(
                    buildClassSerialDescriptor,
                    "second",
                    serializer.second.descriptor
                )
                DescriptorBuilder.addElement(
                    buildClassSerialDescriptor,
                    "third",
                    serializer.third.descriptor
                )
                return unit
            }

            22 -> {
                val node = p1 as Node
                val writer = target as NodeWriter
                // The node is written under the most recent entry in the writer's tag list, cast
                // to `String`.
                writer.putElement(writer.tags.last() as String, node)
                return unit
            }

            23 -> {
                val node = p1 as Node
                (target as I_2).b = node
                return unit
            }

            24 -> {
                val typeProjection = p1 as TypeProjection
                val variance = typeProjection.variance
                // Renders a type projection: a null variance is a star projection and prints "*".
                return if (variance == null) "*"
                else {
                    val kType: Any? = typeProjection.type
                    val typeReference = kType as? N
                    // If the type is an `N`, its own rendering with argument `true` is used;
                    // otherwise the text falls back to `toString()`.
                    val text = typeReference?.a(true) ?: kType.toString()
                    // `KVariance` ordinals run INVARIANT, IN, OUT, so a type rendered as "String"
                    // prints as "String", "in String" or "out String"; any other ordinal throws.
                    when (variance.ordinal) {
                        0 -> text
                        1 -> "in $text"
                        2 -> "out $text"
                        else -> throw IllegalPlanException(0, 0)
                    }
                }
            }

            25 -> {
                val index = p1 as Int
                val fragment = target as AccountFragment
                val activity = fragment.activity
                // A fragment with no activity, for example once it is detached, shows nothing and
                // returns `Unit`.
                if (activity != null) {
                    // The revoke action captures the tapped row `index`; it runs only through the
                    // remove button's listener below.
                    val removeDevice = RevokeSessionAction(fragment, index)
                    val cancel = CancelCallback(1)

                    val dialog = Dialog(activity)
                    // A feature id of 1 is `Window.FEATURE_NO_TITLE`; it must be requested before
                    // `setContentView`.
                    dialog.requestWindowFeature(1)

                    val view = LayoutInflater.from(activity).inflate(R.layout.dialog_remove_device, null, false)
                    val layout = view as ConstraintLayout
                    // Id of the first required view that turns out to be missing
                    var missingId = R.id.txt_cancel
                    // Lookups run in order, and each success advances `missingId` to the next id,
                    // so a failure leaves `missingId` naming the first view that was absent.
                    val txtCancel = ViewBindings.findChildViewById<View>(view, R.id.txt_cancel) as MaterialTextView?
                    if (txtCancel != null) {
                        missingId = R.id.message_text
                        // `message_text` is only checked for presence; the view itself is not
                        // kept.
                        if ((ViewBindings.findChildViewById<View>(view, R.id.message_text) as MaterialTextView?) != null) {
                            missingId = R.id.txt_remove_device
                            val txtRemoveDevice =
                                ViewBindings.findChildViewById<View>(view, R.id.txt_remove_device) as MaterialTextView?
                            if (txtRemoveDevice != null) {
                                TextLayoutBinding(layout, txtCancel, txtRemoveDevice, 4)

                                // With the dialog not cancelable, back presses and outside taps do
                                // not dismiss it, so only the two buttons close it.
                                dialog.setCancelable(false)
                                dialog.setContentView(layout)

                                val window = dialog.window
                                if (window != null) {
                                    // A transparent window background lets the inflated layout's
                                    // own shape show through.
                                    window.setBackgroundDrawable(ColorDrawable(0))
                                    val screenWidth = activity.resources.displayMetrics.widthPixels
                                    // Width is 85% of the screen, truncated, and height is
                                    // wrap-content (-2); for example, a 1080 px wide screen gives
                                    // 918 px. Gravity 17 is `Gravity.CENTER`.
                                    window.setLayout((screenWidth * 0.85).toInt(), -2)
                                    window.setGravity(17)
                                    var params: WindowManager.LayoutParams? = null
                                    val attributes = window.attributes
                                    if (attributes != null) {
                                        // Dims the activity behind to 75%: flag 2 is
                                        // `FLAG_DIM_BEHIND`, and y shifts the centered dialog by
                                        // 80 px.
                                        attributes.dimAmount = 0.75f
                                        attributes.flags = attributes.flags or 2
                                        attributes.y = 80
                                        params = attributes
                                    }
                                    window.attributes = params
                                    window.setWindowAnimations(R.style.DialogAnimationTheme)
                                }

                                DialogExtensions.enhanceDialogForDarkMode(dialog)

                                // The remove button's listener receives the revoke action, and the
                                // cancel button's listener receives the cancel callback; both also
                                // receive the dialog and the activity.
                                ClickExtensions.setClickAction(
                                    txtRemoveDevice,
                                    DialogActionListener(dialog, activity, removeDevice, 4)
                                )
                                ClickExtensions.setClickAction(
                                    txtCancel,
                                    DialogCancelListener(dialog, activity, cancel, 2)
                                )

                                // `Unit` is returned right after showing; the revoke happens
                                // later, only if the user taps remove.
                                dialog.show()
                                return unit
                            }
                        }
                    }
                    // Reached only when one of the three lookups failed; the exception message
                    // carries the full resource name of that view.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                return unit
            }

            26 -> {
                val param = p1 as Boolean
                val fragment = target as ConnectionReportFragment

                // A result that arrives after the fragment is detached or its view binding is
                // cleared is ignored.
                if (fragment.isAdded && fragment.binding != null) {
                    if (param) {
                        // When the ad is available, a fresh layout is inflated, the shared cached
                        // native ad is bound into it if one exists, and it replaces whatever
                        // `adFrame` held before the frame is made visible.
                        val cachedBinding = NativeAdButtonBinding.inflate(fragment.layoutInflater)
                        val nativeAd = NativeAds.nativeAd
                        if (nativeAd != null) {
                            NativeAds.bindNativeAd(
                                nativeAd,
                                cachedBinding
                            )
                        }
                        (fragment.binding!! as ConnectionReportBinding).adFrame.removeAllViews()
                        (fragment.binding!! as ConnectionReportBinding).adFrame
                            .addView(cachedBinding.nativeAdView as NativeAdView)
                        val adFrame = (fragment.binding!! as ConnectionReportBinding).adFrame
                        ViewExtensions.show(adFrame)
                    } else {
                        // When no ad is available, handling is passed to the fragment's static
                        // `onNativeAdUnavailable`.
                        ConnectionReportFragment.onNativeAdUnavailable(fragment)
                    }
                }

                return unit
            }

            27 -> {
                // Cases 27, 28 and the final `else` forward `target` and `p1` to static helpers
                // and return their results unchanged.
                return Ca_2.a(target as Ca_2, p1 as Ve)
            }

            28 -> {
                return Fc_2.a(target as IntArray, p1 as J2_2)
            }

            else -> {
                // Any id not matched above ends here, with `target` cast to a `Set`.
                return Kh.a(target as Set<*>, p1 as q4_2)
            }
        }
    }
}
