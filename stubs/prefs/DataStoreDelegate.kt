// Stand-in for androidx DataStore's preferencesDataStore delegate under a renamed name (library internals; written from the callers in app/settings/lambda/SwitchedLambda.kt): the
// store's name.
package prefs

class DataStoreDelegate(val name: String)
