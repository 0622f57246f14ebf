/*
 * Resolves a lazily created ViewModelStoreOwner on demand and returns either its ViewModelStore or
 * its default CreationExtras, depending on an integer kind fixed at construction. It extends
 * Lambda with arity 0 and implements Function0, so it fits wherever a no-argument supplier is
 * expected. The Lazy is read only inside invoke, so building this object does not create the
 * owner; the first invoke does. Nothing is cached here, and each call re-reads the Lazy and
 * queries the owner again.
 */
package app.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Even kinds supply the owner's ViewModelStore, odd kinds its default creation extras.
class ViewModelStoreSupplier(
   source: Lazy<*>,
   val kind: Int
) : Lambda<Any>(
  0
), Function0<Any> {
   /**
    * Kept as Any and cast back to Lazy on each invoke, so a Lazy whose value is not a
    * ViewModelStoreOwner fails with ClassCastException at call time, not at construction.
    */
   val source: Any = source

   /**
    * Kinds 0 through 26 alternate between store and extras, and only parity matters among them.
    * For example, kind 4 returns the store and kind 5 the extras. Any other value, including
    * negatives and even values such as 28, falls to the else branch and returns extras.
    */
   override fun invoke(): Any {
      return when (kind) {
         0 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        1 -> {
           val owner: ViewModelStoreOwner = (source as Lazy<*>).value as ViewModelStoreOwner
           // An owner that does not implement HasDefaultViewModelProviderFactory has no default
           // extras, so CreationExtras.Empty is returned in its place.
           val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null

           if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        2 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        3 -> {
           val owner: ViewModelStoreOwner = (source as Lazy<*>).value as ViewModelStoreOwner
           val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null

           if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        4 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        5 -> {
           val owner: ViewModelStoreOwner = (source as Lazy<*>).value as ViewModelStoreOwner
           val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null

           if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        6 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        7 -> {
           val owner: ViewModelStoreOwner = (source as Lazy<*>).value as ViewModelStoreOwner
           val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null

           if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        8 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        9 -> {
           val owner: ViewModelStoreOwner = (source as Lazy<*>).value as ViewModelStoreOwner
           val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null

           if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        // Identical to kind 0, so for one source kinds 0 and 10 yield the same store object.
        10 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        11 -> {
           val owner: ViewModelStoreOwner = (source as Lazy<*>).value as ViewModelStoreOwner
           val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null

           if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        12 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        13 -> {
           val owner: ViewModelStoreOwner = (source as Lazy<*>).value as ViewModelStoreOwner
           val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null

           if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        14 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        15 -> {
           val owner: ViewModelStoreOwner = (source as Lazy<*>).value as ViewModelStoreOwner
           val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null

           if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        16 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        17 -> {
           val owner: ViewModelStoreOwner = (source as Lazy<*>).value as ViewModelStoreOwner
           val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null

           if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        18 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        19 -> {
           val owner: ViewModelStoreOwner = (source as Lazy<*>).value as ViewModelStoreOwner
           val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null

           if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        20 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        21 -> {
           val owner: ViewModelStoreOwner = (source as Lazy<*>).value as ViewModelStoreOwner
           val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null

           if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        22 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        23 -> {
           val owner: ViewModelStoreOwner = (source as Lazy<*>).value as ViewModelStoreOwner
           val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null

           if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        24 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        25 -> {
           val owner: ViewModelStoreOwner = (source as Lazy<*>).value as ViewModelStoreOwner
           val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null

           if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        // The last explicit kind; every value after it goes to the else branch whatever its
        // parity.
        26 -> ((source as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        else -> {
           // Also reached for 27 and for any value outside 0..26, so an unexpected kind yields
           // creation extras rather than an error.
           val owner: ViewModelStoreOwner = (source as Lazy<*>).value as ViewModelStoreOwner
           val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null

           if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
        }
      }
   }
}
