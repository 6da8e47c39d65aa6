// Stand-in for Compose's ProvidableCompositionLocal under the invented name runtime.LocalKey.
package runtime

open class LocalKey<T>(defaultFactory: () -> T) : androidx.compose.runtime.ProvidableCompositionLocal<T>(defaultFactory)
