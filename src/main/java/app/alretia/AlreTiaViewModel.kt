/*
 * Holds the split tunnelling choice and the app list for its screen. getAppsList scans the
 * installed apps on the IO dispatcher and publishes them; search intents refilter the loaded list;
 * updateIncludedApps writes the chosen packages to preferences and marks each listed app. Lists go
 * out through state and back presses through backPresses, both collected by BaseFragment.
 */
package app.alretia

import alretia.Intent
import alretia.SplitTunnelingMode
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.domain_layer.model.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The split tunnelling choice: includedApps are the packages switched on in the list, the ones the
 * VPN leaves out ("disabled_app", read on connect).
 */
data class AlreTiaState(
    val enableSplitTunneling: Boolean = false,
    val tunnelingMode: SplitTunnelingMode = SplitTunnelingMode.AllExcept,
    val includedApps: Set<String> = emptySet(),
)

/** Split tunnelling screen: lists the launchable installed apps, narrows them by search, saves the checked ones. */
class AlreTiaViewModel(application: Application) : AndroidViewModel(application), ScreenStateHolder {

    /**
     * replay = 1 means a screen that starts collecting after an emit still gets the latest list,
     * for example after the view is recreated.
     */
    override val state = MutableSharedFlow<Any?>(replay = 1)
    /**
     * One buffered slot lets tryEmit hand a back press to a collector that is busy; a further
     * press while that slot is full is dropped, since tryEmit never suspends.
     */
    override val backPresses = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Starts from the saved packages, so the chosen set is readable before the list loads;
     * enableSplitTunneling starts false.
     */
    private var alreTiaState = AlreTiaState(includedApps = storedApps())
    private var apps = ArrayList<AppInfo>()
    private var query = ""

    /**
     * A missing preferences object or key gives an empty set; toSet copies the set that
     * getStringSet returns, which the platform says must not be modified.
     */
    private fun storedApps(): Set<String> =
        AppPreferences.prefs?.getStringSet("disabled_app", emptySet())?.toSet() ?: emptySet()

    fun isAlreTiaEnabled(): Boolean = alreTiaState.enableSplitTunneling

    fun updateAlreTiaState(update: AlreTiaState.() -> AlreTiaState) {
        // The lambda receives the current state and returns its replacement, for example {
        // copy(includedApps = includedApps + pkg) }.
        alreTiaState = alreTiaState.update()
    }

    /** Stores the checked apps as "disabled_app" and marks the listed apps to match. */
    fun updateIncludedApps() {
        val included = alreTiaState.includedApps
        // edit without commit = true applies asynchronously, and a fresh LinkedHashSet is stored
        // instead of the state's own set.
        AppPreferences.prefs?.edit { putStringSet("disabled_app", LinkedHashSet(included)) }
        // Marks the already loaded AppInfo objects in place; no new list is emitted here, and
        // lists emitted earlier share these same objects.
        apps.forEach { it.isAppHidden = it.packageName in included }
    }

    fun getAppsList() {
        // Runs on IO, because querying the package manager and loading every label and icon is
        // slow work.
        viewModelScope.launch(Dispatchers.IO) {
            val context = getApplication<Application>()
            val pm = context.packageManager
            val stored = storedApps()
            val out = ArrayList<AppInfo>()
            for (pkg in pm.getInstalledApplications(PackageManager.GET_META_DATA)) {
                // Only launchable apps are listed, and never this one.
                if (pkg.packageName == context.packageName || pm.getLaunchIntentForPackage(pkg.packageName) == null) continue
                out.add(AppInfo(pkg.packageName, pkg.loadLabel(pm).toString(), pkg.loadIcon(pm), pkg.packageName in stored))
            }
            // The list is replaced as a whole; for example, 25 launchable apps that include this
            // one give a 24-entry list.
            apps = out
            // Reloading the stored set here drops any choices not yet saved through
            // updateIncludedApps.
            alreTiaState = alreTiaState.copy(includedApps = stored)
            emitApps()
        }
    }

    fun onIntent(intent: Intent) {
        when (intent) {
            // tryEmit does not suspend, so this branch needs no coroutine.
            Intent.BackPressEvent -> backPresses.tryEmit(Unit)
            is Intent.SearchEvent -> {
                // The query is stored before filtering, so a later getAppsList applies it as well.
                query = intent.query
                viewModelScope.launch { emitApps() }
            }
        }
    }

    /** The apps whose name holds the search text, any case; all of them for an empty search. */
    private suspend fun emitApps() {
        // Both branches build a new list, so an emitted value never is the apps list itself. Both
        // sides are lowercased, so "ma" matches "Maps" and "Gmail"; an app with a null name never
        // matches a non-empty query.
        val shown = if (query.isEmpty()) ArrayList(apps)
        else apps.filterTo(ArrayList()) { it.name?.lowercase()?.contains(query.lowercase()) == true }
        state.emit(AppsList(shown))
    }
}
