/*
 * Draws small stream status pieces, with kind choosing which one. Kind 0 shows a "Live" label in a
 * row, 1 and 4 add 4dp spacers, and 2 and 3 show closed and expired notices in muted small text.
 * Any other kind treats p1 as a Modifier and returns it extended with a fill in the current
 * content color. Only that last case returns something other than Unit.
 */
package app.stream.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class StreamStatusLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // kind selects which content block this instance renders
        when (kind) {
            0 -> {
                val badgeScope=p1 as RowScope
                val composer=p2 as Composer
                // Only kind 0 reads p3 as an Int; the other cases ignore it.
                val changed=p3 as Int
                Text("Live")
            }
            1 -> {
                val itemScope=p1 as LazyItemScope
                val composer=p2 as Composer
                Spacer(Modifier.height(4.dp))
            }
            2 -> {
                val itemScope=p1 as LazyItemScope
                val composer=p2 as Composer
                Text("Stream closed.", Modifier.padding(8.dp), color=MaterialTheme.colorScheme.onSurfaceVariant, style=MaterialTheme.typography.bodySmall)
            }
            3 -> {
                val itemScope=p1 as LazyItemScope
                val composer=p2 as Composer
                Text("Stream expired.", Modifier.padding(8.dp), color=MaterialTheme.colorScheme.onSurfaceVariant, style=MaterialTheme.typography.bodySmall)
            }
            4 -> {
                val itemScope=p1 as LazyItemScope
                val composer=p2 as Composer
                Spacer(Modifier.height(4.dp))
            }
            else -> {
                // Modifier factory that draws behind the content in the current content color
                val modifier=p1 as Modifier
                val composer=p2 as Composer
                val color=LocalContentColor.current
                // Keyed on color, so the draw lambda is rebuilt only when the content color
                // changes. drawRect with no size fills the whole area behind the content.
                val onDraw=remember<DrawScope.() -> Unit>(color) { { drawRect(color) } }
                // then keeps the caller's modifier chain ahead of the added draw-behind step.
                return modifier.then(Modifier.drawBehind(onDraw))
            }
        }
        return Unit
    }
}
