// Stand-in for androidx.compose.animation's composables: animations jump to their target, so an
// animated value is the target itself.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

interface AnimatedContentScope

/**
 * Returns a new, unremembered state that holds the target, unlike Compose, which animates a
 * remembered state.
 */
@Composable
fun animateColorAsState(targetValue: Color): State<Color> = mutableStateOf(targetValue)
