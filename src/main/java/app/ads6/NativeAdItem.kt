/*
 * Holds one native ad with its ad unit id and a hasImpression flag, and gives it value semantics:
 * two items with equal fields compare equal and hash equal.
 */
package app.ads6

import app.ads.nativead.NativeAdContent

class NativeAdItem(
   adUnitId: String,
   nativeAd: NativeAdContent,
   hasImpression: Boolean
) {
   val adUnitId: String
   val hasImpression: Boolean
   val nativeAd: NativeAdContent

   init {
      this.adUnitId = adUnitId
      this.nativeAd = nativeAd
      this.hasImpression = hasImpression
   }

   /**
    * Fields are compared in the same order hashCode mixes them, and nativeAd is compared with
    * NativeAdContent's own equals.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is NativeAdItem) {
         return false
      } else if (!(adUnitId == other.adUnitId)) {
         return false
      } else if (nativeAd != other.nativeAd) {
         return false
      } else {
         return hasImpression == other.hasImpression
      }
   }

   override fun hashCode(): Int {
      // Boolean hashes to 1231 for true and 1237 for false, so two items that differ only in
      // hasImpression hash 6 apart.
      return (this.adUnitId.hashCode() * 31 + nativeAd.hashCode()) * 31 + this.hasImpression.hashCode()
   }

   override fun toString(): String {
      return "ItemNativeAd(adUnitId=" + this.adUnitId + ", nativeAd=" + this.nativeAd + ", hasImpression=" + this.hasImpression + ")"
   }
}
