/*
 * Four singleton premium sources, each with a CREATOR backed by a numbered shared creator.
 */
package app.premium.callbacks

import android.os.Parcelable
import parcel.ParcelCreator

// Premium sources whose creator is the shared parcel.ParcelCreator (ids 25 to 28, each reading
// the single int the object writes). DEFAULT is the object itself, as its callers name it.

/** Opened from the account screen. */
object ParcelableSettingsFirst : PremiumSourceObject() {
    /**
     * A getter that returns the object itself, so DEFAULT and the object are always the same
     * instance.
     */
    val DEFAULT: ParcelableSettingsFirst get() = this

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<ParcelableSettingsFirst> =
        ParcelCreator(25) as Parcelable.Creator<ParcelableSettingsFirst>
}

/** Opened from the home screen's discount banner card. */
object ParcelableSettingsSecond : PremiumSourceObject() {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<ParcelableSettingsSecond> =
        ParcelCreator(26) as Parcelable.Creator<ParcelableSettingsSecond>
}

/** Opened from the home screen's premium button. */
object ParcelableSettingsThird : PremiumSourceObject() {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<ParcelableSettingsThird> =
        ParcelCreator(27) as Parcelable.Creator<ParcelableSettingsThird>
}

/** Opened for extra time. */
object ParcelableSettingsFourth : PremiumSourceObject() {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<ParcelableSettingsFourth> =
        ParcelCreator(28) as Parcelable.Creator<ParcelableSettingsFourth>
}
