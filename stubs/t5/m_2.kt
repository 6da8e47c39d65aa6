// Stand-in for DataStore's data-flow completion block under the obfuscated name t5.m_2: a collector
// has gone.
package t5

class m_2(@JvmField val store: a0_2, @JvmField val continuation: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(cause: Any?): Any? = store.collectors--
}
