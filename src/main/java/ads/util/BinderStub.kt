package ads.util

import ads_mobile_sdk.DecagonRequestParcel
import ads_mobile_sdk.StatusParcel
import ads_mobile_sdk.TrustlessToken
import ads_mobile_sdk.TrustlessTokenCallback
import android.os.BadParcelableException
import android.os.Parcel
import kotlinx.coroutines.CompletableDeferred

/**
 * Binder stub that unmarshals incoming transactions for [TrustlessTokenCallback].
 *
 * @param descriptor String to uniquely identify the binder.
 */
abstract class TrustlessTokenCallbackStub(descriptor: String) : BaseBinderStub(descriptor) {

  /**
   * Handles transaction 1 (trustless token) and transaction 2 (status parcel).
   *
   * @param i The transaction code.
   * @param parcel The incoming [Parcel] with message data.
   * @param reply The outgoing [Parcel].
   * @return `false` for any other transaction code.
   */
  override fun dispatchTransaction(i: Int, parcel: Parcel, reply: Parcel): Boolean {
    when (i) {
      1 -> {
        // Fields are read in the order they were written: token string, a presence int, then the
        // optional request parcel.
        val trustlessToken = parcel.readString()
        val decagonRequestParcel =
          if (parcel.readInt() != 0) DecagonRequestParcel.CREATOR.createFromParcel(parcel) else null
        val dataAvail = parcel.dataAvail()
        // Leftover bytes mean the sender and this reader disagree on layout, so the transaction is
        // rejected.
        if (dataAvail > 0) {
          throw BadParcelableException("Parcel data not fully consumed, unread size: $dataAvail")
        }
        val callback = this as TrustlessTokenCallback
        // A null token string throws NullPointerException here, after the parcel has been read in
        // full.
        val token = TrustlessToken(trustlessToken!!)
        // Only the first token is delivered
        if (!callback.tokenDelivered.getAndSet(true)) {
          (callback.tokenResult as CompletableDeferred<Any?>).complete(token)
        }
      }

      2 -> {
        // A zero presence int means the status is absent and null is passed on.
        val statusParcel =
          if (parcel.readInt() != 0) StatusParcel.CREATOR.createFromParcel(parcel) else null
        val dataAvail = parcel.dataAvail()
        if (dataAvail > 0) {
          throw BadParcelableException("Parcel data not fully consumed, unread size: $dataAvail")
        }
        (this as TrustlessTokenCallback).onStatusParcel(statusParcel)
      }

      else -> return false
    }
    // Only handled codes reach here; the reply just marks success and carries no data.
    reply.writeNoException()
    return true
  }
}
