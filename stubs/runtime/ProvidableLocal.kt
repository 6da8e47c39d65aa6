// Stand-in for Compose's ProvidableCompositionLocal under the invented name runtime.ProvidableLocal:
// it wraps one, and its provides answers a runtime.ProvidedValue.
package runtime

import androidx.compose.runtime.compositionLocalOf

class ProvidableLocal<T>(defaultFactory: () -> T) {
    @JvmField
    val local = compositionLocalOf(defaultFactory)

    fun provides(value: T) = ProvidedValue(local provides value)
}
