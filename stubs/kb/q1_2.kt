// Stand-in for kotlinx.serialization's String serializer under the obfuscated name kb.q1_2: b is its
// descriptor.
package kb

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object q1_2 {
    @JvmField
    val b: SerialDescriptor = String.serializer().descriptor
}
