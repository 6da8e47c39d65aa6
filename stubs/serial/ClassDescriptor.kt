// Stand-in for kotlinx.serialization's SerialDescriptor under the invented name
// serial.ClassDescriptor (some decoder methods take it in place of SerialDescriptor).
package serial

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
interface ClassDescriptor : SerialDescriptor
