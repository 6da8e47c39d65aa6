// Stand-in for a DataStore predicate under the obfuscated name jc.o0_2 (kind 5): a cached state is
// skipped while it is data no newer than the state read at the start.
package jc

class o0_2(@JvmField val start: Any?, @JvmField val continuation: Any?, @JvmField val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean =
        value is t5.d_2 && start is t5.d_2 && value.version <= start.version
}
