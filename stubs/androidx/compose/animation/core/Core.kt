// Stand-in for androidx.compose.animation.core: animations jump to their target, so an animation
// sets the value it animates to and returns.
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf

interface AnimationSpec<T>

class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) : AnimationSpec<T>

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

interface AnimationVector

class AnimationVector1D(val value: Float) : AnimationVector

class AnimationState<T, V : AnimationVector>(initialValue: T) {
    private val state = mutableStateOf(initialValue)
    var value: T
        get() = state.value
        internal set(v) {
            state.value = v
        }
}

suspend fun <T, V : AnimationVector> AnimationState<T, V>.animateTo(
    targetValue: T,
    animationSpec: AnimationSpec<T> = spring(),
    sequentialAnimation: Boolean = false,
) {
    value = targetValue
}

class Animatable<T, V : AnimationVector>(initialValue: T) {
    private val state = mutableStateOf(initialValue)
    val value: T get() = state.value

    /**
     * Ignores the spec and returns nothing; Compose's animateTo suspends while the animation runs
     * and returns an AnimationResult.
     */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = spring()) {
        state.value = targetValue
    }
}
