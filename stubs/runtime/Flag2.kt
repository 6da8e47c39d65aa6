// Compose's MutableState under the invented name runtime.Flag2.
package runtime

typealias Flag2 = androidx.compose.runtime.MutableState<Any?>
