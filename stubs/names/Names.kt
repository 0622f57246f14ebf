// Stand-in (kotlin-reflect internals under a renamed package, called members only; written from the callers in app/adapter/DelegatingHolder.kt): a simple name, a class id and a dotted qualified name.
package names

class Name(private val value: String) {
    fun asString(): String = value

    override fun equals(other: Any?): Boolean = other is Name && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}

class ClassId(val packageFqName: FqName, val relativeClassName: FqName)

class FqName(private val value: String) {
    /** The name without its last segment ("a.b.C" -> "a.b", "C" -> the root ""). */
    fun parent(): FqName {
        // The root name returns the root again here, while kotlin-reflect's FqName.parent() throws
        // for the root.
        val dot = value.lastIndexOf('.')
        return FqName(if (dot < 0) "" else value.substring(0, dot))
    }

    fun asString(): String = value

    override fun equals(other: Any?): Boolean = other is FqName && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
