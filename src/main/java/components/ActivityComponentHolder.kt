/*
 * Builds the activity's ViewModelFactoryProvider on the first generatedComponent call and returns
 * that same instance afterwards. It is built from the retained component that
 * RetainedComponentManager keeps in the activity's view model store.
 */
package components

import androidx.activity.ComponentActivity
import app.consent.ViewModelFactoryProvider

/**
 * An activity's component holder: builds, once, the activity's component (ViewModelFactoryProvider)
 * from the application component and the activity's retained component.
 */
class ActivityComponentHolder(val activity: ComponentActivity) {

    val retainedComponentManager = RetainedComponentManager(activity, activity)

    /** The retained saved-state holder, set by the activity once its retained component exists. */
    var savedStateHolder: SavedStateHolder? = null

    @Volatile
    private var component: ViewModelFactoryProvider? = null

    fun generatedComponent(): Any {
        // Double-checked locking: once the component is built, the volatile read skips the lock,
        // and the second check inside the lock stops two threads from each building one.
        component?.let { return it }
        synchronized(this) {
            component?.let { return it }
            val retained = retainedComponentManager.component
            val created = ViewModelFactoryProvider(retained.appComponent, retained)
            component = created
            return created
        }
    }
}
