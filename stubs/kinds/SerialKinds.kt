// Stand-in for kotlinx.serialization's SerialKind constants under the invented name kinds.SerialKinds.
package kinds

import kotlinx.serialization.descriptors.SerialKind

object SerialKinds {
    @JvmField
    val ENUM: SerialKind = SerialKind.ENUM
}
