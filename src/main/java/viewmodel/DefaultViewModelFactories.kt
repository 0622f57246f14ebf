/*
 * Turns the factory pair from an activity's entry point into a fragment's
 * InjectingViewModelFactory.
 */
package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import entrypoints.EntryPoints
import factories.ActivityEntryPoint
import factories.InjectingViewModelFactory
import holders.Holder
import viewmodelkeys.ViewModelKeys

/** The view model factories of the app's fragments. */
object DefaultViewModelFactories {

    /** A fragment's factory: the view models its activity's component builds, the rest from delegate. */
    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so this must run while it is.
        val factories = EntryPoints.get(ActivityEntryPoint::class.java, fragment.requireActivity()).getViewModelFactory()
        // The pair's elements are cast to ViewModelKeys and Holder; other types throw
        // ClassCastException.
        return InjectingViewModelFactory(factories.first as ViewModelKeys, delegate, factories.second as Holder)
    }
}
