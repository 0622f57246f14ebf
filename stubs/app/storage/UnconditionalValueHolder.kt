// Stand-in for a to-string helper's value node that is printed even when its value is null and nulls are omitted
// (library internals under a relocated name), as app.storage.CacheEditor (kind 0) builds it.
package app.storage

import text.ValueHolder

class UnconditionalValueHolder(kind: Int) : ValueHolder(kind)
