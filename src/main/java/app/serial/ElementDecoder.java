/*
 * Declares a contract for reading structured data element by element: one method yields element
 * indices, and the others each read a single element at a given descriptor and index, either as a
 * primitive or string or through a supplied deserializer.
 */
package app.serial;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import app.playlist2.ReflectionHelper;

import lifecycle.LifecycleExt;

/**
 * Reads the elements of a structure one by one, each identified by its descriptor and element index.
 */
public interface ElementDecoder {

    ReflectionHelper getSerializersModule();

    int decodeElementIndex(SerialDescriptor descriptor);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    /**
     * Returns a Decoder instead of a value, so the caller reads the inline element through that
     * decoder.
     */
    Decoder decodeInlineElement(LifecycleExt descriptor, int index);

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    /**
     * Some methods take a LifecycleExt where others take a SerialDescriptor, so an implementation
     * must handle both parameter types.
     */
    byte decodeByteElement(LifecycleExt descriptor, int index);

    short decodeShortElement(LifecycleExt descriptor, int index);

    char decodeCharElement(LifecycleExt descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    float decodeFloatElement(LifecycleExt descriptor, int index);

    double decodeDoubleElement(LifecycleExt descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    /**
     * Unlike the other element methods, this one takes no index.
     */
    void decodeUnitElement(SerialDescriptor descriptor);
}
