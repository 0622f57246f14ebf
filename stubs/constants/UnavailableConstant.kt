// Stand-in for kotlin-reflect's resolve.constants.ErrorValue under a renamed package (library internals, called
// members only; written from the callers in app/metadata/DispatchLambda.kt): a constant whose value cannot be had, only its message.
package constants

class UnavailableConstant(val message: String) : ConstValue(null) {
    override fun toString(): String = message
}
