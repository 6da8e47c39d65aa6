// Foundation's MutatePriority under the invented name priority.Dispatchers2.
package priority

typealias Dispatchers2 = androidx.compose.foundation.MutatePriority
