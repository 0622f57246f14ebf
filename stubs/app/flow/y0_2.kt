// Stand-in for DataStore's internal UnInitialized state (androidx.datastore.core.UnInitialized, renamed y0_2).
package app.flow

object y0_2 : x0_2()
