// Stand-in for kotlinx.serialization's ContextDescriptor under the obfuscated name ib.b_2: a
// descriptor tied to the class it describes, named after both.
package ib

import kotlin.reflect.KClass
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
class b_2(private val original: SerialDescriptor, val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"
}
