package ic

/** A click that does nothing (kind 0): the handler of the plan card's disabled "Current plan" button. */
class o_2(@JvmField val kind: Int) : () -> Unit {
    /**
     * The button takes a handler even while disabled; this one ignores clicks.
     */
    override fun invoke() {}
}
