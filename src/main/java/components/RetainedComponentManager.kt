/*
 * Makes an ActivityComponent survive configuration changes by keeping it in a
 * RetainedComponentViewModel in the owner's view model store. Each read of component asks a
 * ViewModelProvider for that view model. The factory runs only when the store holds none yet, and
 * it builds the component from the application's generated AppComponent.
 */
package components

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.consent.ActivityComponent
import app.consent.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The activity-retained component of one activity: it lives in a view model of the activity, so it
 * outlives configuration changes; it is built from the application's component.
 */
class RetainedComponentManager(val owner: ViewModelStoreOwner, val context: Context) {

    /** The retained component, created on first use. */
    val component: ActivityComponent
        get() = viewModelProvider(owner, context).get(RetainedComponentViewModel::class.java).component

    companion object {
        @JvmStatic
        fun viewModelProvider(owner: ViewModelStoreOwner, context: Context): ViewModelProvider =
            ViewModelProvider(owner, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The application context must implement GeneratedComponentManager and its
                    // component must be an AppComponent, or these casts throw ClassCastException.
                    val app = context.applicationContext as GeneratedComponentManager<*>
                    val appComponent = app.generatedComponent() as AppComponent
                    return RetainedComponentViewModel(
                        ActivityComponent(appComponent),
                        SavedStateHolder(owner is ComponentActivity),
                    ) as T
                }
            })
    }
}
