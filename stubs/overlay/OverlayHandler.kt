// Stand-in (library internals under a readable stand-in name, called members only; written from the callers in app/adapter/DelegatingHolder.kt): a view overlay that pads itself by the window's bottom, left and right insets.
package overlay

abstract class OverlayHandler {
    @JvmField
    var bottomInset = 0
    @JvmField
    var leftInset = 0
    @JvmField
    var rightInset = 0

    /** Lays the overlay out again with the insets set above. */
    abstract fun applyInsets()
}
