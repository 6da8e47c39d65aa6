// Stand-in for androidx.compose.foundation.gestures: scrolling animations jump, so animateScrollBy
// scrolls the whole distance at once.
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

enum class Orientation { Vertical, Horizontal }

interface ScrollableState {
    /** Scrolls by [delta] pixels and returns how far it went. */
    fun dispatchRawDelta(delta: Float): Float
}

/**
 * One raw delta is applied at once, unlike Compose, which animates the scroll over frames.
 */
suspend fun ScrollableState.animateScrollBy(value: Float, animationSpec: AnimationSpec<Float> = spring()): Float =
    dispatchRawDelta(value)
