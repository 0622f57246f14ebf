/*
 * Restores many parcelable types through one Parcelable.Creator, with the constructor id picking
 * the type in both createFromParcel and newArray. Most ids hand the parcel to a type's
 * constructor. A few read their fields inline here, so those reads must follow exactly the order
 * in which the fields were written.
 */
package parcel

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import backoff.Backoff
import backoff.BackoffListHolder
import backoff.ListItemParcel
import backoff.RangeParcel
import app.premium.callbacks.FirstSuccessConnection
import app.premium.callbacks.ParcelableSettingsFirst
import app.premium.callbacks.ParcelableSettingsFourth
import app.premium.callbacks.ParcelableSettingsSecond
import app.premium.callbacks.ParcelableSettingsThird
import channel.ChannelFactory
import channel.ChannelParcel
import channel.ChannelStateParcel
import channel.PingRoundLite
import channel.SwitchParcel
import holder.FlagHolder
import holder.IntHolder
import intent.PendingIntentHolder
import intent.PendingIntentInfo
import schedule.ScheduleParcel
import app.premium.callbacks.PremiumSource
import source.SourceList

// One creator shared by many parcelable types; id selects which type is read.
class ParcelCreator(@JvmField val id: Int) : Parcelable.Creator<Any> {
   override fun createFromParcel(parcel: Parcel): Any {
      // Any id outside 0 to 28, including a negative one, is read as FirstSuccessConnection from
      // one int, where nonzero means true.
      return when (id) {
         0 -> ConfigParcel(parcel)
         1 -> SettingsParcel(parcel)
         2 -> StatusParcel(parcel)
         3 -> SessionParcel(parcel)
         4 -> TokenParcel(parcel)
         5 -> RegionParcel(parcel)
         6 -> ServerParcel(parcel)
         7 -> ProfileParcel(parcel)
         8 -> DeviceParcel(parcel)
         9 -> {
            // The first string is required to be non-null and the second may be null. The string
            // array after them is turned into a PremiumSource by SourceList.fromArray.
            val firstString = parcel.readString()!!
            val secondString = parcel.readString()
            val strings = parcel.createStringArray()!!
            val source: PremiumSource = SourceList.fromArray(strings)
            ParcelableSourceHolder(firstString, secondString, source)
         }
         10 -> PingRound(parcel)
         // This id delegates to the library's own ParcelImpl creator, so its data is read in that
         // library's format.
         11 -> ParcelImpl.CREATOR.createFromParcel(parcel)
         12 -> {
            val intHolder = IntHolder()
            intHolder.value = parcel.readInt()
            intHolder
         }
         13 -> {
            val flagHolder = FlagHolder(parcel)
            // The byte is read only after FlagHolder's constructor has received the parcel, and
            // any nonzero byte counts as enabled.
            flagHolder.enabled = parcel.readByte() != 0.toByte()
            flagHolder
         }
         14 -> ListItemParcel(parcel)
         15 -> {
            val list = ArrayList<Any?>()
            // The list's elements are restored with Backoff's class loader.
            parcel.readList(list, Backoff::class.java.classLoader)
            BackoffListHolder(list)
         }
         16 -> {
            val firstValue = parcel.readLong()
            val secondValue = parcel.readLong()
            // Two longs and then an int are read in the order they are passed to the constructor,
            // so swapping these reads would mix up the values.
            val intValue = parcel.readInt()
            Backoff(firstValue, secondValue, intValue)
         }
         17 -> RangeParcel(parcel)
         18 -> SwitchParcel(parcel)
         19 -> ChannelParcel(parcel)
         // This id reads nothing from the parcel and returns a fresh ChannelFactory.
         20 -> ChannelFactory()
         21 -> ChannelStateParcel(parcel)
         22 -> {
            val firstValue = parcel.readLong()
            val secondValue = parcel.readLong()
            PingRoundLite(firstValue, secondValue)
         }
         23 -> ScheduleParcel(parcel)
         24 -> {
            // The PendingIntent may come back null if a null was written. Any nonzero int that
            // follows sets the flag.
            val pendingIntent = parcel.readParcelable<PendingIntent>(PendingIntentInfo::class.java.classLoader)
            val flag = parcel.readInt() != 0
            PendingIntentHolder(pendingIntent, flag)
         }
         25 -> {
            // Ids 25 to 28 read and discard one int so the parcel position stays aligned. They
            // then return the named object itself rather than building a new instance.
            parcel.readInt()
            ParcelableSettingsFirst
         }
         26 -> {
            parcel.readInt()
            ParcelableSettingsSecond
         }
         27 -> {
            parcel.readInt()
            ParcelableSettingsThird
         }
         28 -> {
            parcel.readInt()
            ParcelableSettingsFourth
         }
         else -> FirstSuccessConnection(parcel.readInt() != 0)
      }
   }

   @Suppress("UNCHECKED_CAST")
   override fun newArray(size: Int): Array<Any?> {
      // The element type follows the same id mapping as createFromParcel.
      val array: Array<*> = when (id) {
         0 -> arrayOfNulls<ConfigParcel>(size)
         1 -> arrayOfNulls<SettingsParcel>(size)
         2 -> arrayOfNulls<StatusParcel>(size)
         3 -> arrayOfNulls<SessionParcel>(size)
         4 -> arrayOfNulls<TokenParcel>(size)
         5 -> arrayOfNulls<RegionParcel>(size)
         6 -> arrayOfNulls<ServerParcel>(size)
         7 -> arrayOfNulls<ProfileParcel>(size)
         8 -> arrayOfNulls<DeviceParcel>(size)
         9 -> arrayOfNulls<ParcelableSourceHolder>(size)
         10 -> arrayOfNulls<PingRound>(size)
         11 -> arrayOfNulls<ParcelImpl>(size)
         12 -> arrayOfNulls<IntHolder>(size)
         13 -> arrayOfNulls<FlagHolder>(size)
         14 -> arrayOfNulls<ListItemParcel>(size)
         15 -> arrayOfNulls<BackoffListHolder>(size)
         16 -> arrayOfNulls<Backoff>(size)
         17 -> arrayOfNulls<RangeParcel>(size)
         18 -> arrayOfNulls<SwitchParcel>(size)
         19 -> arrayOfNulls<ChannelParcel>(size)
         20 -> arrayOfNulls<ChannelFactory>(size)
         21 -> arrayOfNulls<ChannelStateParcel>(size)
         22 -> arrayOfNulls<PingRoundLite>(size)
         23 -> arrayOfNulls<ScheduleParcel>(size)
         24 -> arrayOfNulls<PendingIntentInfo>(size)
         25 -> arrayOfNulls<ParcelableSettingsFirst>(size)
         26 -> arrayOfNulls<ParcelableSettingsSecond>(size)
         27 -> arrayOfNulls<ParcelableSettingsThird>(size)
         28 -> arrayOfNulls<ParcelableSettingsFourth>(size)
         else -> arrayOfNulls<FirstSuccessConnection>(size)
      }

      // The cast is unchecked. The array's runtime element type is still the specific class, so
      // storing an object of any other type in it throws ArrayStoreException.
      return array as Array<Any?>
   }
}
