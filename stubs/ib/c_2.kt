// Stand-in for kotlinx.serialization's polymorphic kinds under the obfuscated name ib.c_2: f is OPEN.
package ib

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class)
object c_2 {
    @JvmField
    val f: SerialKind = PolymorphicKind.OPEN
}
