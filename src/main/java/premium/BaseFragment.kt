/*
 * Adds two hooks to app.ui.BaseFragment, and each runs only after the superclass's own callback
 * has returned.
 */
package premium

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.BaseViewModel

/**
 * Base of the premium screen: app.ui.BaseFragment with the hooks the screen overrides.
 * initArguments runs when the fragment is created (before any view exists), observeData once the
 * view is set up; _binding is the binding while the view exists, null otherwise.
 */
abstract class BaseFragment<B : ViewBinding, U, V : BaseViewModel> : app.ui.BaseFragment<B, U, V>() {

    /**
     * Reads the inherited binding on every access and holds no state of its own.
     */
    val _binding: B? get() = binding

    open fun initArguments() {}

    open fun observeData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the fragment is already created when arguments are
        // read.
        initArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so observers are set up only once the base class's
        // view setup has finished.
        observeData()
    }
}
