// Stand-in for Room's trigger sync block under the obfuscated name r6.i0_2: applies the operations
// (start or stop tracking each table) on the connection, recording them on the tracker.
package r6

class i0_2(@JvmField val operations: Array<j_2>, @JvmField val tracker: j0_2, @JvmField val connection: b0_2, @JvmField val continuation: Any?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(transactor: Any?): Any? {
        // Only records the operations, while Room runs trigger SQL on the connection.
        tracker.applied.addAll(operations.filter { it != j_2.NO_OP })
        return Unit
    }
}
