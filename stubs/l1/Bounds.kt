// Stand-ins for library state under obfuscated names, read by a step that runs until q is set.
package l1

/** The state: q is set once done; j() updates it, i(n, total) says whether total still fits n. */
abstract class r0_2 {
    var q = false
    var o = 0L
    var n = 0L
    abstract fun j()
    abstract fun i(n: Long, total: Long): Boolean
}

/** Running bounds: a folds the amounts seen, b is added when checking. */
class b_2(var a: Long, val b: Long) {
    companion object {
        /** Folds amount into total. */
        @JvmStatic
        fun a(amount: Long, total: Long) = amount + total
    }
}
