// Stand-in for DataStore's internal Final state (androidx.datastore.core.Final, renamed n0_2): the store is closed; b is why.
package app.flow

class n0_2(@JvmField val b: Throwable) : x0_2()
