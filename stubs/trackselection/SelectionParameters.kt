// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/transfer/DispatchAdapter.kt): the track selection settings a candidate is judged by.
package trackselection

class SelectionParameters(val preferredLanguages: List<String> = emptyList())
