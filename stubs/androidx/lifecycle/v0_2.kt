// Stands for lifecycle's ViewModelStoreOwner under its obfuscated name (the same interface).
package androidx.lifecycle

typealias v0_2 = ViewModelStoreOwner
