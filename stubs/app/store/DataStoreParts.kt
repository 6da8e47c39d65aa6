// Stand-ins for DataStore's internals (invented names in the merged code): the stored value, the
// API migrations update it through, and the engine that runs in a store scope.
package app.store

import kotlinx.coroutines.CoroutineScope

/** The current stored value. */
class StoredData(val value: Any?)

/** How migrations change the stored value: one transform from the current value to the next. */
fun interface MigrationApi {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}

/** The scope a store's work runs in. */
class StoreScope(val scope: CoroutineScope)

/** A store's work, run in a scope. */
class StoreEngine(private val work: suspend (StoreScope) -> Unit) {
    companion object {
        suspend fun runInScope(engine: StoreEngine, scope: StoreScope) = engine.work(scope)
    }
}
