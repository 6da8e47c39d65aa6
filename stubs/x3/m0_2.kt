// Stand-in for a compose.ui holder of a coroutine scope under the obfuscated name x3.m0_2: B is
// the scope.
package x3

class m0_2(@JvmField val B: kotlinx.coroutines.CoroutineScope)
