package app.billing3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The billing screens' fixed content lambdas, kept once (the compiled form's singletons). */
object o_2 {
    /** The label of the plan card's disabled button on the current plan. */
    @JvmField
    val j: @Composable RowScope.() -> Unit = { Text("Current plan") }
}
