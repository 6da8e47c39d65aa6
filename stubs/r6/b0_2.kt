// Stand-in for Room's pooled connection under the obfuscated name r6.b0_2: c whether it is inside a
// transaction, b runs a block in a transaction of the given type.
package r6

interface b0_2 {
    fun c(): Boolean
    suspend fun b(type: a0_2, block: suspend (Any?) -> Any?): Any?
}
