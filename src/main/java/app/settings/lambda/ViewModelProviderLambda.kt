/*
 * Supplies the two inputs a view model lookup needs from an owner that is resolved lazily: its
 * view model store and its creation extras. For indices 0 to 28, even ones return the store and
 * odd ones return the extras. Any other index returns the extras. The owner is only resolved when
 * invoke first reads the lazy value.
 */
package app.settings.lambda

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Extends the Kotlin Lambda base with arity 0 to match its no-argument invoke. lazyOwner is only
 * read and never replaced.
 */
class ViewModelProviderLambda(
    private val lazyOwner: Lazy<*>,
    private val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each call reads lazyOwner.value again, and a Lazy returns the same object after its first
     * resolution, so all calls see one owner.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            // This cast is unchecked, so an owner that is not a ViewModelStoreOwner throws
            // ClassCastException here instead of returning null.
            0 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            // An owner without a default factory is not an error: it falls back to
            // CreationExtras.Empty, so this branch never throws for a wrong owner type.
            1 -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            2 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            3 -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            4 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            5 -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            6 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            7 -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            8 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            9 -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            10 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            11 -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            12 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            13 -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            14 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            15 -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            16 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            17 -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            18 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            19 -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            20 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            21 -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            22 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            23 -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            24 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            25 -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            26 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            27 -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            // Indices past 28 and negative ones reach the extras branch below even when they are
            // even, for example 30 or -2.
            28 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            else -> (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
