// Stand-in for the data transport's ClientMetrics under the obfuscated name p7.a_2: time window,
// dropped events by log source, global metrics and app namespace; e is the empty one.
package p7

class a_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: String) {
    companion object {
        @JvmField
        val e = a_2(null, emptyList<Any?>(), null, "")
    }
}
