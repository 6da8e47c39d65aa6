// Stand-in for the Compose runtime's MutableIntState under its obfuscated name i2.g1_2: f sets the
// value.
package i2

import androidx.compose.runtime.MutableIntState

interface g1_2 : MutableIntState {
    fun f(value: Int) {
        intValue = value
    }

    fun e(): Int = intValue
}
