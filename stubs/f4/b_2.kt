// Stand-in for compose.ui's on-positioned dispatcher under the obfuscated name f4.b_2: g is the
// pending dispatch, a() calls back every node laid out since.
package f4

class b_2 {
    @JvmField
    var g: Any? = null

    private val pending = ArrayList<() -> Unit>()

    fun post(callback: () -> Unit) {
        pending.add(callback)
    }

    fun a() {
        val callbacks = pending.toList()
        pending.clear()
        callbacks.forEach { it() }
    }
}
