package app.billing3

import app.ui3.ComposeContentDispatcher

/** The billing screens' fixed content lambdas, kept once. */
object o_2 {
    /** The label of the plan card's disabled button on the current plan. */
    @JvmField
    val j = ComposeContentDispatcher(23)
}
