// Stand-in for foundation's MutationInterruptedException under the obfuscated name b1.p0_2.
package b1

import kotlinx.coroutines.CancellationException

class p0_2(message: String, kind: Int) : CancellationException(message)
