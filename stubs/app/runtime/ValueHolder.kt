// Compose's State under the invented name app.runtime.ValueHolder.
package app.runtime

typealias ValueHolder = androidx.compose.runtime.State<Any?>
