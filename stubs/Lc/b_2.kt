// Stands for an obfuscated Room helper; u0 is TableInfo.read(connection, tableName), G0 reads a parcelable from its
// marshalled bytes.
package Lc

import android.os.Parcel
import android.os.Parcelable
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

object b_2 {
    @JvmStatic
    fun u0(connection: SQLiteConnection, tableName: String): TableInfo = TableInfo.read(connection, tableName)

    @JvmStatic
    fun G0(bytes: ByteArray, creator: Parcelable.Creator<*>): Any? {
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}
