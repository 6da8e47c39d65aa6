// Stand-in for foundation lambdas under the obfuscated name a2.r_2 (one class, several bodies by
// kind): 13 is the cancellation handler that takes a bring-into-view request out of its queue; 14
// and 15 are drag blocks (apply: 14 drags the drag scope by a delta, 15 scrolls the scroll scope by
// a packed delta).
package a2

class r_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            13 -> (first as m1.h_2.Queue).a.remove(second)
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }

    fun apply(value: Any?): Any? = when (kind) {
        14 -> (first as f2.h6_2).dragBy(value as Float)
        15 -> (first as f1.n2_2).a.c(null, value as Long, 1)
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
