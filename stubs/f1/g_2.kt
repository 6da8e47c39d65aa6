// Stand-in for foundation's bring-into-view request under the obfuscated name f1.g_2: a gives the
// bounds wanted in view, b is the caller waiting for it.
package f1

import kotlinx.coroutines.CancellableContinuation

class g_2(@JvmField val a: () -> Any?, @JvmField val b: CancellableContinuation<Unit>)
