/*
 * A mutable holder whose primitive fields start at fixed defaults; every boxed field starts null
 * except visible, which starts true. kind is stored, but no field depends on it.
 */
package app.style

import java.util.Locale

/** A badge's saved style (app.parcel.ParcelCreator kind 16); boxed fields stay null when unset. */
class StyleState(val kind: Int) {
    var id = 0
    /**
     * 255 is the top of Android's 0 to 255 alpha range, so a fresh style is fully opaque.
     */
    var alpha = 255
    var text: String? = null
    var count = -2
    var maxCount = -2
    var maxLength = -2
    var visible: Boolean? = true
    var contentDescription: String? = null
    var pluralDescription: String? = null
    var descriptionResId = 0
    var backgroundColor: Int? = null
    var textColor: Int? = null
    var textAppearance: Int? = null
    var largeTextAppearance: Int? = null
    var shapeAppearance: Int? = null
    var largeShapeAppearance: Int? = null
    var strokeColor: Int? = null
    var gravity: Int? = null
    var horizontalOffset: Int? = null
    var verticalOffset: Int? = null
    var largeHorizontalOffset: Int? = null
    var largeVerticalOffset: Int? = null
    var horizontalPadding: Int? = null
    var verticalPadding: Int? = null
    var extraHorizontalOffset: Int? = null
    var extraVerticalOffset: Int? = null
    var textVerticalOffset: Int? = null
    var locale: Locale? = null
    var autoAdjust: Boolean? = null
    var extraPadding: Int? = null
}
