// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/transfer/DispatchAdapter.kt): a stream the network stack closes on its executor.
package handles

interface StreamHandle : java.io.Closeable
