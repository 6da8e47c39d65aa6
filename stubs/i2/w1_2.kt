// Stand-in for a DataStore predicate under the obfuscated name i2.w1_2 (one class, several bodies by
// kind): kind 2 holds while a state is not final.
package i2

class w1_2(@JvmField val kind: Int, @JvmField val continuation: Any?, @JvmField val arity: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (kind) {
        2 -> value !is t5.k0_2
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
