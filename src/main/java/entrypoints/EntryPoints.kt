/*
 * Resolves an entry point by unwrapping a component holder to its generated component and casting
 * that to the requested interface.
 */
package entrypoints

import dagger.hilt.internal.GeneratedComponentManager

/** Reads an entry point from a component, or from the component of a component holder (an activity, a fragment). */
object EntryPoints {
    @JvmStatic
    fun <T> get(entryPoint: Class<T>, owner: Any): T {
        val component = if (owner is GeneratedComponentManager<*>) owner.generatedComponent() else owner
        // Class.cast throws ClassCastException when the component does not implement entryPoint.
        return entryPoint.cast(component)
    }
}
