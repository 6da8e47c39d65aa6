// Stand-in for a Compose animation holder under the invented name app.compose.ComposeScope: the
// animation state it runs.
package app.compose

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

class ComposeScope(val animator: AnimationState<Float, AnimationVector1D>)
