// Stand-in for DataStore's update handler under the invented name storage.StorageHandler: runs a
// transform block for a record.
package storage

interface StorageHandler {
    suspend fun process(record: records.Record, block: suspend (Any?) -> Any?): Any?
}
