// Compose's State under the invented name runtime.ValueState.
package runtime

typealias ValueState = androidx.compose.runtime.State<Any?>
