/*
 * Bundles many small UI, ad, serialization and server-list actions into one Action object, whose
 * invoke() picks a branch by the integer kind and casts first and second to the types that branch
 * expects. A caller builds an instance with a kind and its two arguments and calls invoke() later,
 * for example from a click or dialog listener. A kind paired with the wrong argument types fails
 * with a ClassCastException when invoke() runs, not when the object is built. Most branches return
 * Unit, while kinds 13, 15, 16 and 19 to 23 return the value their delegate computes.
 */
package app.speedtest

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.account.screen.SessionsAdapter
import ads.banner.events.BannerAdState
import ads.banner.events.Loaded as BannerLoaded
import ads.nativedialog.NativeAdDialogManager
import app.ads.util.ViewExtensions
import functions.ActionFunction as AlertCallback
import applist.AppViewHolder as AppsViewHolder
import app.config.AppConfig
import functions.ActionFunction as ConnectCallback
import kotlinx.coroutines.CoroutineScope as CoroutineHandle
import app.countries.CountryAdapter
import kotlinx.serialization.descriptors.SerialKind as DescriptorKinds
import kotlinx.serialization.descriptors.SerialDescriptor as ElementDescriptor
import functions.ActionFunction as DialogCallback
import app.functions.Action
import app.json.AlternativeNames
import app.json.JsonFormat
import app.json.internal.NamingHelper
import app.lang.DataPair
import kotlin.Unit as VoidResult
import functions.ArgFunction as LanguageSelectedCallback
import app.matching.MatchFinder
import app.network.NetworkMonitor
import android.net.ConnectivityManager.NetworkCallback as NetworkStateCallback
import kotlin.text.Regex as RegexHolder
import placements.AdPlacement
import androidx.core.content.ContextCompat as Drawables
import functions.ArgFunction as SelectionCallback
import app.serial.EnumValuesSerializer
import kotlinx.serialization.SerializationException as SerialFormatException
import app.serial.descriptors.EnumTypeDescriptor
import app.serial.descriptors.GeneratedDescriptor
import app.server.ServerModel
import app.servers.FragmentActionRunnable
import app.servers.ServerListFragment
import app.servers.ServerListFragment2
import app.sorting.ServerComparator
import app.ui.binding.AccountFragmentBinding as FragmentAccountBinding
import app.ui.binding.FragmentSuccessfulConnectionBinding
import app.ui.binding.ServerListBinding
import app.ui.language.LanguageAdapter
import app.ui.language.LanguageViewHolder
import com.google.android.material.button.MaterialButton
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Jn
import com.inmobi.media.Kn
import com.inmobi.media.Qo
import com.inmobi.media.Ro
import com.inmobi.media.y5_2
import com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.support_dto.FeedbackModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.AppInfo
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.CountryServerModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.GroupedServerItem
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.LanguageModel
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.OperationResult
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.RecommendedServers
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.auth.LoginSessionsResponse
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.authentication.account.AccountFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.feedbac_fragment.FeedBackFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.speed_test_fragment.SpeedTestFragment
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.successful_connection_fragment.ConnectionSuccessFragment
import java.util.LinkedHashMap

/**
 * Shared action object; [kind] selects which action runs on [first] and [second].
 */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Action {

    /**
     * Builds a kind 14 action with the ad dialog manager as first and the language callback as
     * second; the callback later receives true.
     */
    constructor(manager: NativeAdDialogManager, callback: LanguageSelectedCallback) : this(14, manager, callback) {
        val placement = AdPlacement.FULL_SCREEN_LANGUAGE
    }

    /**
     * Builds a kind 29 action, handled by the else branch, with the fragment as first and the
     * loaded result as second.
     */
    constructor(
        fragment: ServerListFragment2,
        operationResult: OperationResult<*>,
        handle: CoroutineHandle?
    ) : this(29, fragment, operationResult)

    /**
     * Each branch casts first and second itself, so the argument order matters per kind: kind 8
     * takes the dialog first, while the other dialog kinds take the callback first.
     */
    override fun invoke(): Any? {
        val result = VoidResult
        when (kind) {
            0 -> {
                // re-enable the speed test button
                val button = first as MaterialButton
                button.alpha = 1.0f
                button.isEnabled = true
                button.isClickable = true
                val fragment = second as SpeedTestFragment
                // requireContext throws IllegalStateException if the fragment is detached when
                // this runs, so the button is already enabled but keeps its old background and
                // label in that case.
                button.background = Drawables.getDrawable(fragment.requireContext(), R.drawable.bg_speed_test_button)
                button.text = fragment.getString(R.string.start_test)
                return result
            }

            1 -> {
                // toggle whether the app is in the disabled set
                val holder = first as AppsViewHolder
                val info = second as AppInfo
                // The !! operators make this branch throw when the package name or the stored
                // disabled set is null, rather than treating the app as not disabled.
                val packageName = info.packageName!!
                val disabledApps = com.bumptech.glide.AppPreferences.getDisabledApps()
                val isDisabled = disabledApps?.contains(packageName)!!
                val adapter = holder.adapter
                // A disabled app is removed from the set and marked visible, and any other app is
                // added and marked hidden, so repeated taps alternate; e.g. set {a} and a tap on a
                // leave the set empty with isAppHidden false.
                if (isDisabled) {
                    val name = info.packageName!!
                    val apps = com.bumptech.glide.AppPreferences.getDisabledApps()
                    if (apps != null && apps.contains(name)) {
                        apps.remove(name)
                    }
                    // toMutableSet makes a new set, so the set given to the editor under
                    // disabled_app is a separate object from the one just edited.
                    val appSet = apps?.toMutableSet()!!
                    val prefs = com.bumptech.glide.AppPreferences.prefs
                    if (prefs != null) {
                        val editor = prefs.edit()
                        editor.putStringSet("disabled_app", appSet)
                        editor.apply()
                    }
                    (adapter.filteredApps[holder.layoutPosition] as AppInfo).isAppHidden = false
                } else {
                    val name = info.packageName!!
                    val apps = com.bumptech.glide.AppPreferences.getDisabledApps()
                    if (apps != null) {
                        apps.add(name)
                    }
                    val appSet = apps?.toMutableSet()!!
                    val prefs = com.bumptech.glide.AppPreferences.prefs
                    if (prefs != null) {
                        val editor = prefs.edit()
                        editor.putStringSet("disabled_app", appSet)
                        editor.apply()
                    }
                    (adapter.filteredApps[holder.layoutPosition] as AppInfo).isAppHidden = true
                }
                // The flag is set on filteredApps at the holder's layout position, the row
                // currently shown, and the whole list is then rebound to show it.
                adapter.notifyDataSetChanged()
                return result
            }

            2 -> {
                // Only a Loaded banner state passes this cast; any other state throws
                // ClassCastException.
                val ad = (first as BannerAdState) as BannerLoaded
                val binding = (second as ConnectionSuccessFragment).binding
                // binding!! throws if the fragment's view binding has already been cleared.
                val container = (binding!! as FragmentSuccessfulConnectionBinding).adContainer
                ViewExtensions.showBanner(ad, container)
                return result
            }

            //all alert dialog buttons click
            3 -> {
                (first as DialogCallback).invoke()
                (second as Dialog).dismiss()
                return result
            }

            // Kinds 4, 6, 9, 10 and 11 follow the kind 3 pattern: run the callback first, then
            // dismiss the dialog.
            4 -> {
                (first as ConnectCallback).invoke()
                (second as Dialog).dismiss()
                return result
            }

            5 -> {
                (first as ViewGroup).removeView(second as View)
                return result
            }

            6 -> {
                (first as AlertCallback).invoke()
                (second as Dialog).dismiss()
                return result
            }

            7 -> {
                // The flag is set before the callback runs, so the callback already sees
                // actionConfirmed as true.
                AppConfig.actionConfirmed = true
                (first as AlertCallback).invoke()
                (second as Dialog).dismiss()
                return result
            }

            // Unlike the other dialog kinds, the dialog is dismissed before the callback runs, and
            // the two arguments are in reversed order.
            8 -> {
                (first as Dialog).dismiss()
                (second as DialogCallback).invoke()
                return result
            }

            9 -> {
                (first as DialogCallback).invoke()
                (second as Dialog).dismiss()
                return result
            }

            10 -> {
                (first as DialogCallback).invoke()
                (second as Dialog).dismiss()
                return result
            }

            11 -> {
                (first as DialogCallback).invoke()
                (second as Dialog).dismiss()
                return result
            }

            // Stops network updates for this callback; ConnectivityManager throws
            // IllegalArgumentException if the callback is not currently registered.
            12 -> {
                (first as NetworkMonitor).connectivityManager.unregisterNetworkCallback(
                    second as NetworkStateCallback
                )
                return result
            }

            13 -> {
                val regex = first as RegexHolder
                val input = second as CharSequence
                // A new java.util.regex matcher is built over the whole input on each call, and
                // the search starts at index 0.
                val matcher = regex.toPattern().matcher(input)
                return MatchFinder.find(matcher, 0, input)
            }

            14 -> {
                val manager = first as NativeAdDialogManager
                val placement = AdPlacement.FULL_SCREEN_LANGUAGE
                // The ad task (drop the shown full-screen language ad, preload the next) is launched
                // by the manager on its own scope with the default dispatcher, without waiting, so
                // the callback below runs at once with true whether or not the ad shows.
                manager.fullScreenLanguage()
                (second as LanguageSelectedCallback).invoke(true)
                return result
            }

            15 -> {
                // lazily builds the descriptor from the enum constants
                val serializer = first as EnumValuesSerializer
                // The serializer's own descriptor is used when present, and a new one is built
                // from the enum constants only when it is null.
                var descriptor: GeneratedDescriptor? = serializer.descriptor as EnumTypeDescriptor?
                if (descriptor == null) {
                    val values = serializer.values as Array<Enum<*>>
                    val size = values.size
                    val serialName = second as String
                    // For constants A and B the descriptor gets size 2 and elements A then B in
                    // declaration order, each added with false.
                    descriptor = EnumTypeDescriptor(serialName, size)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                // The built descriptor is returned but not stored back on the serializer, so each
                // call that finds it null builds a new one.
                return descriptor
            }

            16 -> {
                // maps every alternative name to its element index
                val names: MutableMap<String, Int> = LinkedHashMap()
                val json = second as JsonFormat
                val configuration = json.configuration
                val descriptor = first as ElementDescriptor
                NamingHelper.resolveNamingStrategy(descriptor, json)
                val count = descriptor.elementsCount
                for (i in 0 until count) {
                    // The annotations are scanned for AlternativeNames; singleOrNull yields null
                    // when there are none or more than one, so an element with two such
                    // annotations contributes no names.
                    val annotations = descriptor.getElementAnnotations(i) as Iterable<*>
                    val alternatives = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            alternatives.add(annotation)
                        }
                    }
                    val alternativeNames = alternatives.singleOrNull() as AlternativeNames?
                    if (alternativeNames != null) {
                        val nameArray = alternativeNames.names
                        if (nameArray != null) {
                            for (name in nameArray) {
                                val entity = if (descriptor.kind == DescriptorKinds.ENUM) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // A name already mapped throws, whether it came from another
                                // element or was repeated on the same one; e.g. element 0 with [x]
                                // and element 2 with [x] fail on the second x, so every name maps
                                // to exactly one index.
                                if (names.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + entity + " " +
                                            descriptor.getElementName(i) +
                                            " is already one of the names for " + entity + " " +
                                            descriptor.getElementName(names.getValue(name)) + " in " + descriptor
                                    throw SerialFormatException(message)
                                }
                                // Only the alternative names are added here; an element's own name
                                // is not put in the map.
                                names[name] = i
                            }
                        }
                    }
                }
                // An empty result becomes the shared emptyMap; otherwise the map keeps insertion
                // order, element index first and then array order.
                return if (names.isEmpty()) emptyMap<String, Int>() else names
            }

            17 -> {
                val fragment = first as AccountFragment
                val context = fragment.context
                // Without an attached context nothing is copied and no toast is shown.
                if (context != null) {
                    // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                    val clipboard = context.getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText("CopiedText", (second as FragmentAccountBinding).txtUserId.text)
                    )
                    val message = fragment.getString(R.string.copied_to_clipboard)
                    com.bumptech.glide.ViewExtensions.showToast(context, message)
                }
                return result
            }

            18 -> {
                val adapter = first as SessionsAdapter
                // Only the session id is passed to the adapter's callback, not the whole session
                // record.
                val id = (second as LoginSessionsResponse.SessionData).id
                adapter.onSessionSelected.invoke(id)
                return result
            }

            // Kinds 19 to 23 return the result of the delegated call unchanged.
            19 -> return InMobiBanner.a(first as InMobiBanner, second as ByteArray)

            20 -> return Kn.a(first as View, second as Jn)

            21 -> return Ro.a(first as View, second as Qo)

            22 -> return com.inmobi.media.c_2.a(first as com.inmobi.media.c_2, second as y5_2)

            23 -> return com.inmobi.media.q_2.a(first as Context, second as com.inmobi.media.k)

            24 -> {
                val callback = com.google.firebase.sessions.c_2(27)
                (first as FeedBackFragment).sendFeedback(second as FeedbackModel, null, callback)
                return result
            }

            25 -> {
                val adapter = first as CountryAdapter
                val pair = second as DataPair
                (adapter.onItemClick as SelectionCallback).invoke(pair)
                return result
            }

            26 -> {
                val adapter = first as CountryAdapter
                val model = second as CountryModel
                (adapter.onItemClick as SelectionCallback).invoke(model)
                return result
            }

            27 -> {
                val pos = (second as LanguageViewHolder).absoluteAdapterPosition
                val adapter = first as LanguageAdapter
                // Positions outside 0 until languages.size are ignored, including -1
                // (RecyclerView.NO_POSITION) for a holder that is no longer bound.
                if (pos != -1 && pos >= 0 && pos < adapter.languages.size) {
                    val previous = adapter.selectedIndex
                    adapter.selectedIndex = pos
                    adapter.currentLang = (adapter.languages[pos] as LanguageModel).code
                    // The old and new rows are both refreshed so the selection state moves; e.g.
                    // going from 2 to 5 notifies 2 then 5, and tapping 5 again notifies 5 twice.
                    adapter.notifyItemChanged(previous)
                    adapter.notifyItemChanged(adapter.selectedIndex)
                    val item = adapter.languages[pos]
                    // The callback runs after selectedIndex and currentLang are updated, so it
                    // sees the new selection.
                    adapter.languageSelected.invoke(item)
                }
                return result
            }

            28 -> {
                (first as ServerListFragment).submitFeedback(second as FeedbackModel)
                return result
            }

            else -> {
                // builds the recommended game, stream and sports server groups
                val fragment = first as ServerListFragment2
                // Any kind not matched above, such as 29 from the three-argument constructor,
                // reaches this branch.
                val binding = fragment.binding
                (binding!! as ServerListBinding).swipeRefresh.isRefreshing = false
                // The cast to Success throws for any other OperationResult; data.second holds the
                // country server list, and data.first is only checked for emptiness.
                val data = (second as OperationResult.Success<*>).data as DataPair?
                if (data != null) {
                    val recommendedFinal = ArrayList<GroupedServerItem>()
                    val allGameServer = ArrayList<ServerModel>()
                    val allStreamServer = ArrayList<ServerModel>()
                    val allSportServer = ArrayList<ServerModel>()
                    val countries = data.second as Iterable<CountryServerModel>
                    // Servers are grouped by an exact, case-sensitive serverType match, so a
                    // server typed "game" or of any other type joins no group.
                    for (item in countries) {
                        allGameServer.addAll(item.serversList.filter { it.serverType == "Game" })
                    }
                    for (item in countries) {
                        allStreamServer.addAll(item.serversList.filter { it.serverType == "Stream" })
                    }
                    for (item in countries) {
                        allSportServer.addAll(item.serversList.filter { it.serverType == "Sports" })
                    }

                    // Empty groups are skipped, so recommendedFinal holds zero to three items,
                    // always in the order game, stream, sports.
                    if (allGameServer.isNotEmpty()) {
                        val sortedGameServers = allGameServer.sortedWith(ServerComparator(18))
                        val title = fragment.getString(R.string.gaming_servers)
                        val servers = RecommendedServers(title, sortedGameServers)
                        recommendedFinal.add(GroupedServerItem.RecommendedItem(servers))
                    }

                    if (allStreamServer.isNotEmpty()) {
                        val sortedStreamServers = allStreamServer.sortedWith(ServerComparator(19))
                        val title = fragment.getString(R.string.streaming_servers)
                        val servers = RecommendedServers(title, sortedStreamServers)
                        recommendedFinal.add(GroupedServerItem.RecommendedItem(servers))
                    }
                    if (allSportServer.isNotEmpty()) {
                        allSportServer.sortedWith(ServerComparator(20))
                        val title = fragment.getString(R.string.sports_servers)
                        val sortedSportServers = allSportServer.sortedWith(ServerComparator(21))
                        val servers = RecommendedServers(title, sortedSportServers)
                        recommendedFinal.add(GroupedServerItem.RecommendedItem(servers))
                    }
                    // distinct() drops groups equal by equals; the filter then applies the current
                    // search query, and the cast assumes that value is a non-null String.
                    fragment.servers = recommendedFinal.distinct()
                    ServerListFragment2.filterServers(fragment, fragment.getViewModel().searchQuery.value as String)
                    // The loading text's visibility follows only whether data.first is empty, not
                    // how many recommended groups were built.
                    val empty = (data.first as List<*>).isEmpty()
                    val loadServerTxt = (fragment.binding!! as ServerListBinding).loadServerTxt
                    loadServerTxt.visibility = if (empty) View.VISIBLE else View.GONE
                } else {
                    // When the result carries no data, a fragment action is run on the fragment
                    // instead of building groups.
                    com.bumptech.glide.ViewExtensions.runOnFragment(fragment, FragmentActionRunnable(fragment, 6))
                }
                return result
            }
        }
    }
}
