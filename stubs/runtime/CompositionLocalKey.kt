// Stand-in for the Compose runtime's compositionLocalOf under the invented name
// runtime.CompositionLocalKey: a CompositionLocal whose default comes from the given factory.
package runtime

import androidx.compose.runtime.ProvidableCompositionLocal

class CompositionLocalKey<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)
