// Stand-in for DataStore's data migration runner (invented name): applies each migration, a
// transform of the stored value, in order, as one update.
package app.migration

import app.store.MigrationApi

object MigrationRunner {
    @Suppress("UNCHECKED_CAST")
    suspend fun runAll(migrations: List<*>, api: MigrationApi) {
        api.updateData { start ->
            var data = start
            for (migration in migrations) data = (migration as suspend (Any?) -> Any?)(data)
            data
        }
    }
}
