// Stand-in for a library lambda class under the obfuscated name io.ktor.websocket.d_2 (one class,
// several bodies by kind): kind 24 is the "is null" test that filterNotNull filters by; the
// (index, layout info) form is a lazy list's prefetch callback, which hands the prefetched item's
// index and the layout info it was measured for on to the function it is called with.
package io.ktor.websocket

class d_2(@JvmField val kind: Int) : ea.c_2 {
    @JvmField
    var index = 0

    @JvmField
    var layoutInfo: Any? = null

    constructor(index: Int, layoutInfo: Any?) : this(PREFETCH) {
        this.index = index
        this.layoutInfo = layoutInfo
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        24 -> value == null
        // A read-only field's change handler: the value is dropped.
        8 -> Unit
        PREFETCH -> (value as (Int, Any?) -> Any?).invoke(index, layoutInfo)
        else -> throw UnsupportedOperationException("kind $kind")
    }

    companion object {
        const val PREFETCH = -1
    }
}
