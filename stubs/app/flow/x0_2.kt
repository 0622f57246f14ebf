// Stand-in for DataStore's internal State (androidx.datastore.core.State, internal to datastore-core, renamed x0_2):
// the data store's current state as its data flow sees it. Only the members the project's code calls.
package app.flow

abstract class x0_2
