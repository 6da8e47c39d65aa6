// Stand-in for kotlinx.serialization's descriptor hash under the obfuscated name kb.c1_2: e hashes a
// descriptor's name, its elements' names and its type parameters.
package kb

import kotlinx.serialization.descriptors.SerialDescriptor

object c1_2 {
    @JvmStatic
    fun e(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int {
        val names = (0 until descriptor.elementsCount).map { descriptor.getElementName(it) }
        // Only element names go in here, while the library hashes element descriptors' names and
        // kinds.
        return 31 * (31 * descriptor.serialName.hashCode() + typeParameters.contentHashCode()) + names.hashCode()
    }
}
