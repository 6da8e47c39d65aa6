/*
 * Per-element read operations for one structured value, addressed by descriptor and element index.
 * They cover typed primitive and string reads, and serializable and nullable serializable reads
 * that receive a deserializer and a previous value. An inline read returns a Decoder, and the
 * remaining operations are decodeElementIndex, getSerializerRegistry and endStructure.
 */
package decoding;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import modules.SerializerRegistry;
import serial.ClassDescriptor;

public interface StructureDecoder {
    void endStructure(SerialDescriptor serialDescriptor);

    SerializerRegistry getSerializerRegistry();

    /**
     * Float, short, char, inline and byte reads take ClassDescriptor; the remaining reads and
     * endStructure take the kotlinx SerialDescriptor.
     */
    float decodeFloatElement(ClassDescriptor descriptor, int index);

    short decodeShortElement(ClassDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor serialDescriptor, int index);

    int decodeIntElement(SerialDescriptor serialDescriptor, int index);

    char decodeCharElement(ClassDescriptor descriptor, int index);

    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int index);

    String decodeStringElement(SerialDescriptor serialDescriptor, int index);

    int decodeElementIndex(SerialDescriptor serialDescriptor);

    /**
     * The previous value is passed with the deserializer for each element.
     */
    Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int index, KSerializer deserializer, Object previousValue);

    double decodeDoubleElement(SerialDescriptor serialDescriptor, int index);

    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int index, KSerializer deserializer, Object previousValue);

    Decoder decodeInlineElement(ClassDescriptor descriptor, int index);

    byte decodeByteElement(ClassDescriptor descriptor, int index);
}
