// Foundation's MutatePriority under the obfuscated name b1.o0_2.
package b1

typealias o0_2 = androidx.compose.foundation.MutatePriority
