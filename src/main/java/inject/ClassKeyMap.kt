/*
 * Membership goes by the class's binary name, and a missing entry or any value other than true
 * means no.
 */
package inject

import viewmodelkeys.ViewModelKeys

/** View model keys by class name: a class is one of them when its name maps to true. */
class ClassKeyMap(private val map: Map<String, Any?>) : ViewModelKeys {
    override fun contains(modelClass: Class<*>): Boolean = map[modelClass.name] == true
}
