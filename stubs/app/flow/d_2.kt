// Stand-in for DataStore's internal Data state (androidx.datastore.core.Data, renamed d_2): the value read; b is the value.
package app.flow

class d_2(@JvmField val b: Any?) : x0_2()
