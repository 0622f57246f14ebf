// Stand-in for androidx.cardview's package-private CardViewDelegate: only the members
// util.NetUtils calls.
package card

interface CardDelegate {
    val background: Any?
    val cardView: Any?

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)
}
