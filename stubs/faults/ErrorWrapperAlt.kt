// Stand-in for androidx.webkit's PrefetchNetworkException under a relocated name (the library piece is not in the tree): a prefetch that failed on the network.
package faults

class ErrorWrapperAlt(message: String?) : errors.ErrorWrapper(message)
