// Stand-in for foundation's draggable node under the obfuscated name f1.q0_2: whether its direction
// is reversed (D0), its orientation (z0) and what runs when a drag stops (C0, with the velocity).
package f1

import kotlinx.coroutines.CoroutineScope

class q0_2(@JvmField val D0: Boolean, @JvmField val z0: m1_2, @JvmField val C0: suspend (CoroutineScope, Float) -> Unit)
