/*
 * Lazily creates a fragment's component from its host activity's component, with double-checked
 * locking so it is built only once. findActivity walks context wrappers up to an activity.
 */
package hilt

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import app.consent.FragmentComponent
import app.consent.ViewModelFactoryProvider
import dagger.hilt.internal.GeneratedComponentManager
import entrypoints.EntryPoints

/** Builds, once, a fragment's component from its activity's component. */
class FragmentComponentManager(private val fragment: Fragment) : GeneratedComponentManager<Any> {

    /**
     * Volatile, so the first read, made without the lock, sees a component published by another
     * thread.
     */
    @Volatile
    private var component: Any? = null

    override fun generatedComponent(): Any {
        component?.let { return it }
        synchronized(this) {
            // Checked again under the lock, because another thread may have built the component
            // meanwhile.
            component?.let { return it }
            // host is null before the fragment is attached and after it is detached, so calling
            // this too early throws.
            val host = fragment.host ?: throw IllegalStateException("Hilt Fragments must be attached before creating the component.")
            // The host, or the component it holds, must implement ViewModelFactoryProvider,
            // otherwise EntryPoints.get throws ClassCastException.
            val activityComponent = EntryPoints.get(ViewModelFactoryProvider::class.java, host)
            val created = FragmentComponent(activityComponent.singletons, activityComponent)
            component = created
            return created
        }
    }

    companion object {
        /** The activity a (wrapped) context belongs to, or the innermost context when there is none. */
        @JvmStatic
        fun findActivity(context: Context): Context {
            var current = context
            // Stops at the first Activity or at the first context that is not a wrapper. For
            // example, a wrapper around an application context returns the application context.
            while (current is ContextWrapper && current !is Activity) {
                current = current.baseContext
            }
            return current
        }
    }
}
