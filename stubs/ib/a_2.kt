// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under the obfuscated name
// ib.a_2: a adds an element to the real builder it wraps.
package ib

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

class a_2(val builder: ClassSerialDescriptorBuilder) {
    companion object {
        @JvmStatic
        fun a(builder: a_2, elementName: String, descriptor: SerialDescriptor) = builder.builder.element(elementName, descriptor)
    }
}
