// Stand-in for Compose's MutableFloatState under the obfuscated name i2.f1_2: e reads, f writes.
package i2

import androidx.compose.runtime.MutableState

interface f1_2 : MutableState<Float> {
    fun e(): Float = value

    fun f(value: Float) {
        this.value = value
    }
}
