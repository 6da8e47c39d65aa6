// Stand-in for kotlinx.serialization's SerialDescriptorImpl under the obfuscated name ib.g_2: a
// descriptor and its type parameters (j).
package ib

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
class g_2(private val original: SerialDescriptor, @JvmField val j: Array<SerialDescriptor>) : SerialDescriptor by original
