// Foundation's MutatePriority under the obfuscated name d1.d1_2.
package d1

typealias d1_2 = androidx.compose.foundation.MutatePriority
