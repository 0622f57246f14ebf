// Stand-in for DataStore's internal ReadException state (androidx.datastore.core.ReadException, renamed b0_2).
package app.flow

class b0_2(@JvmField val b: Throwable) : x0_2()
