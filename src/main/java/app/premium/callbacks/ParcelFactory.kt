/*
 * Maps a numeric id to one Parcelable type, so a single creator class serves many types.
 * createFromParcel and newArray switch on the same id, and each type's CREATOR is built with its
 * own id. Ids 0 to 10 each select a named type. Any other id, whether negative or above 10, falls
 * to UnknownState in both methods.
 */
package app.premium.callbacks

import android.os.Parcel
import android.os.Parcelable
import app.premium.states.ConnectionState
import app.premium.states.PremiumSourceState
import app.premium.states.SplashDestinationState
import app.premium.states.UnknownState

// Shared creator; the id picks which parcelable type is read.
class ParcelFactory(val _id: Int) : Parcelable.Creator<Any?> {
    /**
     * Ids 0 to 7 return a shared singleton. The int stored for it is read and discarded, so its
     * value never changes the result.
     */
    override fun createFromParcel(parcel: Parcel?): Any? {
        when (_id) {
            0 -> {
                parcel!!
                parcel.readInt()
                return GiftboxPlan
            }

            1 -> {
                parcel!!
                parcel.readInt()
                return HomePlan
            }

            2 -> {
                parcel!!
                parcel.readInt()
                return MorePlan
            }

            3 -> {
                parcel!!
                // The string must be present: a null string read here throws, so writers must
                // store a non-null value, as ServerClick does.
                return ServerClick(parcel.readString()!!)
            }

            4 -> {
                parcel!!
                parcel.readInt()
                return May2026SplashFtuPlan
            }

            5 -> {
                parcel!!
                parcel.readInt()
                return April2026ExperimentPlan
            }

            6 -> {
                parcel!!
                parcel.readInt()
                return SecondSessionPlan
            }

            7 -> {
                parcel!!
                parcel.readInt()
                return NoPlan
            }

            8 -> {
                // Ids 8 to 10 and the fallback pass the parcel, null or not, straight to the
                // state's own constructor.
                return ConnectionState(parcel)
            }

            9 -> {
                return PremiumSourceState(parcel)
            }

            10 -> {
                return SplashDestinationState(parcel)
            }

            else -> {
                return UnknownState(parcel)
            }
        }
    }

    /**
     * Each branch builds a typed array of the type that createFromParcel returns for that id, and
     * the cast to Array<Any?> relies on JVM array covariance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?>? {
        return when (_id) {
            0 -> arrayOfNulls<GiftboxPlan>(size)
            1 -> arrayOfNulls<HomePlan>(size)
            2 -> arrayOfNulls<MorePlan>(size)
            3 -> arrayOfNulls<ServerClick>(size)
            4 -> arrayOfNulls<May2026SplashFtuPlan>(size)
            5 -> arrayOfNulls<April2026ExperimentPlan>(size)
            6 -> arrayOfNulls<SecondSessionPlan>(size)
            7 -> arrayOfNulls<NoPlan>(size)
            8 -> arrayOfNulls<ConnectionState>(size)
            9 -> arrayOfNulls<PremiumSourceState>(size)
            10 -> arrayOfNulls<SplashDestinationState>(size)
            else -> arrayOfNulls<UnknownState>(size)
        } as Array<Any?>
    }
}
