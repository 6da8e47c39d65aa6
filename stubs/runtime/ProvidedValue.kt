// Stand-in for Compose's ProvidedValue under the invented name runtime.ProvidedValue: the value a
// ProvidableLocal hands to Updaters.provide.
package runtime

class ProvidedValue(@JvmField val provided: androidx.compose.runtime.ProvidedValue<*>)
