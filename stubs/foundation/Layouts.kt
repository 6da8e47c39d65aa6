// Stand-ins for foundation.layout under invented names in foundation, as the compiled members panel
// calls them: arrangements, alignments' measure policies, fill and padding modifiers, and the
// padding values type. Nothing is measured, so policies are plain markers and modifiers pass the
// chain on.
package foundation

import androidx.compose.ui.Modifier

typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues

object Arrangements {
    val columnArrangement: Any = "top"
    val rowArrangement: Any = "start"
}

object ColumnPolicies {
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): Any = "column"
}

object RowPolicies {
    fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): Any = "row"
}

object FillModifiers {
    val fullSize: Modifier = Modifier
    val fullWidth: Modifier = Modifier
}

object Paddings {
    fun paddingValues(modifier: Modifier, padding: PaddingSpec) = modifier
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float) = modifier
    fun paddingAll(modifier: Modifier, all: Float) = modifier
    fun paddingDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) = modifier
}
