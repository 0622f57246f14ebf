/*
 * Stores a set of disabled package names, re-applies the adapter's search filter, and runs
 * ConnectionStopRequester on the apps view model in an IO coroutine. It can also show a
 * changes-saved message.
 */
package app.alretia

import com.valtavo.proxy.unblock.privatevpn.fastvpn.R
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.connect.ConnectionStopRequester
import messages.MessageBar as RepeatOnLifecycleHelper
import applist.AppsFilter
import com.bumptech.glide.AppPreferences
import com.valtavo.proxy.unblock.privatevpn.fastvpn.presentation_layer.core.fragments.split_tunnel_fragment.AlreTiaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SaveDisabledAppsJob(
    private val appSet: LinkedHashSet<String>,
    private val fragment: AlreTiaFragment,
    private val showMessage: Boolean,
) {
    fun execute() {
        AppPreferences.prefs?.edit {
            // Replaces the whole stored set under disabled_app, and the edit extension applies it
            // asynchronously by default.
            putStringSet("disabled_app", appSet)
        }
        // Filtering again with the adapter's own query keeps whatever search text was active while
        // the list updates.
        fragment.adapter?.let { adapter ->
            AppsFilter(adapter).filter(adapter.filterQuery)
        }
        val vm = fragment.appsViewModel.value
        // Launched in the view model's scope, so the work is not tied to the fragment's view and
        // is cancelled when the view model is cleared.
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.ConnectionStopRequester()
        }
        if (showMessage) {
            RepeatOnLifecycleHelper.show(
                fragment.binding!!.rootTunneling,
                fragment.getString(
                    R.string.changes_saved
                )
            )
        }
    }
}
