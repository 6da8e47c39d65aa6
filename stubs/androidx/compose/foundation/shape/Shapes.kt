// Stand-in for androidx.compose.foundation.shape: shapes as values; nothing is clipped or drawn.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class RoundedCornerShape(val size: Dp) : Shape
