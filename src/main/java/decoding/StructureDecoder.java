package decoding;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import modules.SerializerRegistry;
import serial.ClassDescriptor;

/**
 * Reads the elements of one structure by descriptor and element index.
 */
public interface StructureDecoder {
    void endStructure(SerialDescriptor serialDescriptor);

    SerializerRegistry getSerializerRegistry();

    /**
     * Some methods take a ClassDescriptor and others a SerialDescriptor, so callers must pass the
     * matching type.
     */
    float decodeFloatElement(ClassDescriptor descriptor, int i);

    short decodeShortElement(ClassDescriptor descriptor, int i);

    long decodeLongElement(SerialDescriptor serialDescriptor, int i);

    int decodeIntElement(SerialDescriptor serialDescriptor, int i);

    char decodeCharElement(ClassDescriptor descriptor, int i);

    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int i);

    String decodeStringElement(SerialDescriptor serialDescriptor, int i);

    /**
     * Returns the index of the next element to decode.
     */
    int decodeElementIndex(SerialDescriptor serialDescriptor);

    /**
     * The trailing object argument is passed with the serializer for each element.
     */
    Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    double decodeDoubleElement(SerialDescriptor serialDescriptor, int i);

    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    Decoder decodeInlineElement(ClassDescriptor descriptor, int i);

    byte decodeByteElement(ClassDescriptor descriptor, int i);
}
