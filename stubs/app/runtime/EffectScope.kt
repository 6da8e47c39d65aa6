// Compose's DisposableEffectScope under the invented name app.runtime.EffectScope.
package app.runtime

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
