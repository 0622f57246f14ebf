/*
 * Fills a fragment's injected fields by reflection and supplies its view model factory and its
 * lifecycle-aware state collection.
 */
package base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.consent.FragmentComponent
import app.ui.BaseViewModel
import hilt.FragmentComponentManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import providers.ComponentProviders
import viewmodel.DefaultViewModelFactories

/**
 * What the app's screen bases share, as Hilt gives an @AndroidEntryPoint: the screen's unset @Inject
 * fields are filled from the application component on attach, and its own view models are built
 * with the app's fragment factory (those with injected arguments from the application component).
 */
abstract class InjectedFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = (FragmentComponentManager(this).generatedComponent() as FragmentComponent).appComponent
        // declaredFields covers only the concrete class, so @Inject fields declared in a
        // superclass are left unset.
        for (field in javaClass.declaredFields) {
            if (field.isAnnotationPresent(Inject::class.java)) {
                field.isAccessible = true
                // Only null fields are filled, so values already set, for instance on a second
                // attach, are kept.
                if (field.get(this) == null) field.set(this, ComponentProviders.resolve(app, field.type))
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** Hands every state model emits to handle while the view is at least started. */
    protected fun collectStates(model: BaseViewModel, handle: (Any?) -> Unit) {
        // viewLifecycleOwner throws before onCreateView and after onDestroyView, so call this only
        // while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED, and a new collection begins each
            // time the view starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.state.collect { handle(it) }
            }
        }
    }
}
