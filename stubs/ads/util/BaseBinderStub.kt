// Stand-in for the Play services AIDL stub base (com.google.android.gms.internal Binder stub, obfuscated, not served): a Binder
// under an interface descriptor that hands each transaction of its interface to dispatchTransaction.
package ads.util

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

abstract class BaseBinderStub(private val descriptor: String) : Binder(), IInterface {
  init {
    attachInterface(this, descriptor)
  }

  override fun asBinder(): IBinder = this

  override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
    if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags)
    data.enforceInterface(descriptor)
    return dispatchTransaction(code, data, reply ?: Parcel.obtain())
  }

  open fun dispatchTransaction(i: Int, parcel: Parcel, reply: Parcel): Boolean = false
}
