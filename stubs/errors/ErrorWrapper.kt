// Stand-in for androidx.webkit's PrefetchException under a relocated name (the library piece is not in the tree): a failed prefetch.
package errors

open class ErrorWrapper(message: String?) : Exception(message)
