// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/transfer/DispatchAdapter.kt): what kind of data a media load fetched.
package mediasource

class MediaLoadData(val dataType: Int, val trackType: Int)
