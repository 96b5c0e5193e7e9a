/*
 * Serializer for kotlin.Double that passes values straight to the encoder's and decoder's double
 * primitives under one primitive descriptor. It holds no state, so the single INSTANCE is shared.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    private static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveKinds.DOUBLE);

    private DoubleSerializer() {
    }

    @Override
    public final Double deserialize(Decoder decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, double value) {
        encoder.encodeDouble(value);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The untyped overload accepts any Number and widens it with doubleValue, so an Integer 3
        // is written as 3.0. A non-Number throws ClassCastException.
        serialize(encoder, ((Number) obj).doubleValue());
    }
}
