// Compose's MutableState under the obfuscated name i2.z0_2.
package i2

typealias z0_2 = androidx.compose.runtime.MutableState<Any?>
