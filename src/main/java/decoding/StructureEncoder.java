/*
 * Write-side operations for one structured value: encode a serializable element by descriptor and
 * index, ask whether defaults should be written for a descriptor, and end the structure.
 */
package decoding;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface StructureEncoder {
    void endStructure(SerialDescriptor serialDescriptor);

    void encodeSerializableElement(SerialDescriptor serialDescriptor, int index, KSerializer serializer, Object value);

    boolean shouldEncodeDefaults(SerialDescriptor serialDescriptor);
}
