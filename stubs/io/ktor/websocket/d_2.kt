// Stand-in for a library lambda class under the obfuscated name io.ktor.websocket.d_2 (one class,
// several bodies by kind): kind 24 is the "is null" test that filterNotNull filters by.
package io.ktor.websocket

class d_2(@JvmField val kind: Int) : ea.c_2 {
    override fun invoke(value: Any?): Any? = when (kind) {
        24 -> value == null
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
