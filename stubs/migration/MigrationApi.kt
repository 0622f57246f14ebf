// Stand-in for DataStore's InitializerApi (internal in the library): updates the stored data with a
// transform while the store starts.
package migration

interface MigrationApi {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
