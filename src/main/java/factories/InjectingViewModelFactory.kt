/*
 * Splits view model creation between two paths. Classes listed in keys are built through
 * ComponentProviders from the application component, and every other class goes to superFactory
 * unchanged.
 */
package factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.consent.AppComponent
import holders.Holder
import holders.TaggedPair
import providers.ComponentProviders
import viewmodelkeys.ViewModelKeys

/**
 * An activity's view model factory: a view model named in keys is built from the components in
 * holder (its constructor's arguments from the application component's bindings); any other goes
 * to the activity's own factory.
 */
class InjectingViewModelFactory(
    private val keys: ViewModelKeys,
    private val superFactory: ViewModelProvider.Factory,
    private val holder: Holder,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        if (!keys.contains(modelClass)) {
            return superFactory.create(modelClass, extras)
        }
        // holder must be a TaggedPair whose first value is the AppComponent, otherwise a
        // ClassCastException is thrown.
        val appComponent = (holder as TaggedPair).first as AppComponent
        // A null result throws NullPointerException at the !!, and an object of another class
        // makes cast throw.
        return modelClass.cast(ComponentProviders.construct(appComponent, modelClass))!!
    }

    /**
     * The form without extras passes empty extras, so both entry points take the same path.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, CreationExtras.Empty)
}
