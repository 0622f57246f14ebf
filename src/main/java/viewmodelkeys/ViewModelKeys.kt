/*
 * A one-method membership test over view model classes.
 */
package viewmodelkeys

/** The view model classes whose instances the app's components build. */
interface ViewModelKeys {
    fun contains(modelClass: Class<*>): Boolean
}
