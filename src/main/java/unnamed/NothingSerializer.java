/*
 * Serializer for kotlin.Nothing, shared through the single INSTANCE: it reports NothingDescriptor,
 * and every encode or decode throws SerializationFailure because the type has no values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NothingSerializer implements KSerializer {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    private static final SerialDescriptor descriptor = NothingDescriptor.INSTANCE;

    private NothingSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return NothingSerializer.descriptor;
    }

    public void serialize(Encoder encoder, Void nothing) {
        throw new SerializationFailure("\'kotlin.Nothing\' cannot be serialized");
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw new SerializationFailure("\'kotlin.Nothing\' does not have instances");
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast to Void throws ClassCastException for any non-null argument before the
        // SerializationFailure is reached; only null gets to the typed overload.
        this.serialize(encoder, ((Void)value));
    }
}
