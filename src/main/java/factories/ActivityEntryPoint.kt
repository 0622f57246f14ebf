/*
 * Exposes one getter for the pair that the view model factory is built from.
 */
package factories

import holders.TaggedPair

/** What an activity's component gives its view model factory: the view model keys and the components. */
interface ActivityEntryPoint {
    fun getViewModelFactory(): TaggedPair
}
