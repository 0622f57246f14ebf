/*
 * Defines the closed set of premium-screen sources as parcelable singletons. Each object writes
 * the same marker int and exposes a static CREATOR, which is a ParcelFactory built with that
 * object's own id. Reading a source back therefore goes through the factory, not through a
 * constructor. Because the sources are objects, each one compares equal only to itself.
 */
package app.premium.callbacks

import android.os.Parcel
import android.os.Parcelable

/**
 * Where the premium screen was opened from; PremiumFragment reads it from its "premium_source"
 * argument and picks its layout, analytics events and product from it. The objects parcel as a
 * single int, which their creator (ParcelFactory, by id) reads back before returning the object.
 */
sealed class PremiumSource : Parcelable {
    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    override fun describeContents(): Int = 0
}

/** The plain objects among the sources: each writes the int its creator consumes. */
sealed class PremiumSourceObject : PremiumSource() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Every source writes this same 1, so the int does not tell sources apart; the object that
        // comes back is fixed by the CREATOR of the class recorded in the parcel.
        dest.writeInt(1)
    }
}

/** Gift box screen (product from_2nd_session_giftbox_166_wmy). */
object GiftboxPlan : PremiumSourceObject() {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<GiftboxPlan> = ParcelFactory(0) as Parcelable.Creator<GiftboxPlan>
}

/** Home screen plan (product apr_2026_home_iap_166). */
object HomePlan : PremiumSourceObject() {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<HomePlan> = ParcelFactory(1) as Parcelable.Creator<HomePlan>
}

/** The "more" screen's plans (product apr_2026_more_iap_166). */
object MorePlan : PremiumSourceObject() {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<MorePlan> = ParcelFactory(2) as Parcelable.Creator<MorePlan>
}

/** First-time splash paywall (products may_2026_exp_splftu_169_*). */
object May2026SplashFtuPlan : PremiumSourceObject() {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<May2026SplashFtuPlan> =
        ParcelFactory(4) as Parcelable.Creator<May2026SplashFtuPlan>
}

/** Returning-user splash paywall (products apr_2026_exp_spl_ret_*). */
object April2026ExperimentPlan : PremiumSourceObject() {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<April2026ExperimentPlan> =
        ParcelFactory(5) as Parcelable.Creator<April2026ExperimentPlan>
}

/** Second-week splash paywall (product 2nd_session_iap_166_wk). */
object SecondSessionPlan : PremiumSourceObject() {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<SecondSessionPlan> =
        ParcelFactory(6) as Parcelable.Creator<SecondSessionPlan>
}

/** No particular source: no product and no screen-specific layout. */
object NoPlan : PremiumSourceObject() {
    /**
     * The ids must stay distinct across sources, because the id alone decides which object the
     * factory returns.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<NoPlan> = ParcelFactory(7) as Parcelable.Creator<NoPlan>
}
