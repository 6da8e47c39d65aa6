// Stand-in for a DataStore suspend block under the obfuscated name a2.a2_2 (one class, several
// bodies by kind): kind 2 is a migration's clean-up.
package a2

class a2_2(@JvmField val target: Any?, @JvmField val continuation: Any?, @JvmField val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            2 -> (target as v5.c_2).cleanUp()
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
