// Compose's State under the obfuscated name i2.y2_2.
package i2

typealias y2_2 = androidx.compose.runtime.State<Any?>
