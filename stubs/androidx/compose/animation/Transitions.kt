// Stands in for Compose's enter and exit transitions (androidx.compose.animation): plain holders
// of what a transition does; the Compose stand-in jumps every animation to its end.
package androidx.compose.animation

/** An entering screen fades in and/or slides in from [initialOffsetX] of its width. */
data class EnterTransition(val fade: Boolean = false, val initialOffsetX: ((Int) -> Int)? = null) {
    operator fun plus(other: EnterTransition) =
        EnterTransition(fade || other.fade, initialOffsetX ?: other.initialOffsetX)
}

/** A leaving screen fades out and/or slides out to [targetOffsetX] of its width. */
data class ExitTransition(val fade: Boolean = false, val targetOffsetX: ((Int) -> Int)? = null) {
    operator fun plus(other: ExitTransition) =
        ExitTransition(fade || other.fade, targetOffsetX ?: other.targetOffsetX)
}

fun fadeIn() = EnterTransition(fade = true)

fun fadeOut() = ExitTransition(fade = true)

fun slideInHorizontally(initialOffsetX: (Int) -> Int) = EnterTransition(initialOffsetX = initialOffsetX)

fun slideOutHorizontally(targetOffsetX: (Int) -> Int) = ExitTransition(targetOffsetX = targetOffsetX)
