// Stand-in for Compose animation's Animatable under its obfuscated name b1.d_2: animations jump to
// their target here, so c (animateTo) sets the value and returns.
package b1

import androidx.compose.runtime.mutableStateOf

class d_2<T, V>(initialValue: T) {
    private val state = mutableStateOf(initialValue)
    val value: T get() = state.value

    suspend fun c(targetValue: T, animationSpec: Any?) {
        state.value = targetValue
    }
}
