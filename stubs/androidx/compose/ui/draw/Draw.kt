// Stand-in for androidx.compose.ui.draw's modifiers: no drawing here, so they leave the chain as is.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

fun Modifier.alpha(alpha: Float): Modifier = this

fun Modifier.shadow(elevation: Dp, shape: Shape, ambientColor: Color = Color.Black, spotColor: Color = Color.Black): Modifier = this

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = this
