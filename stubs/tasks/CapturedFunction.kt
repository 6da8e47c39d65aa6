// Stand-in for kotlinx.serialization's polymorphic descriptor builder lambda (invented name; kind
// 11): the type name and the value of the polymorphic class it captured.
package tasks

import gb.d_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class CapturedFunction(val kind: Int, val captured: Any?) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val base = (captured as d_2).a
        builder.element("type", String.serializer().descriptor)
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${base.simpleName}>", SerialKind.CONTEXTUAL))
    }
}
