// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): the visitor of an array argument's elements, made for its owner visitor (kind picks the owner's case).
package arrays

import visitor.ProviderResult

class ProviderAdapter(val owner: Any?, val kind: Int) : ProviderResult
