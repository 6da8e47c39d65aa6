// Stand-in for kotlinx.serialization's JSON naming checks under the invented names
// jsonsupport.JsonNaming and JsonFormatException: check accepts every descriptor (the stand-in has
// no naming strategy that could clash).
package jsonsupport

import kotlinx.serialization.descriptors.SerialDescriptor

object JsonNaming {
    @JvmStatic
    fun check(descriptor: SerialDescriptor, json: json.JsonFormat) {}
}

class JsonFormatException(message: String, val offset: Int) : IllegalArgumentException(message)
