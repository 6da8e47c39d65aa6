// Compose's MutableState under the invented name app.runtime.MutableValue.
package app.runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
