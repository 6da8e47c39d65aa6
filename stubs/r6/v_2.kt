// Stand-in for kotlinx.serialization's buildSerialDescriptor under the obfuscated name r6.v_2 (i).
package r6

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

object v_2 {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun i(serialName: String, kind: SerialKind, vararg typeParameters: SerialDescriptor): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters)

    /** h: the same, with [elements] adding the descriptor's elements. */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun h(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, elements: (ClassSerialDescriptorBuilder) -> Unit): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters) { elements(this) }
}
