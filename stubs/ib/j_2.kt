// Stand-in for kotlinx.serialization's SerialKind constants under the obfuscated name ib.j_2: f is
// CONTEXTUAL.
package ib

import kotlinx.serialization.descriptors.SerialKind

object j_2 {
    @JvmField
    val f: SerialKind = SerialKind.CONTEXTUAL
}
