/*
 * Serializes a single char with kotlinx.serialization through one shared instance, whose
 * descriptor names the primitive kotlin.Char. The Object overload unboxes the Character and
 * delegates to the char overload. deserialize boxes the char that the decoder returns.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CharSerializer implements KSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    private static final SerialDescriptor descriptor = new PrimitiveDescriptorImpl("kotlin.Char", PrimitiveKinds.CHAR);

    @Override // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private CharSerializer() {
    }

    public void serialize(Encoder encoder, char c) {
        // getClass() acts as a null check: a null encoder throws NullPointerException here, before
        // anything is encoded.
        encoder.getClass();
        encoder.encodeChar(c);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Character deserialize(Decoder decoder) {
        decoder.getClass();
        return Character.valueOf(decoder.decodeChar());
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        // An argument that is not a Character throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        serialize(encoder, ((Character) obj).charValue());
    }
}
