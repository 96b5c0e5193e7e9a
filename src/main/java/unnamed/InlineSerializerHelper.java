/*
 * Builds a SerialDescriptor for an inline type over a primitive. It wraps the name in an
 * InlineDescriptor whose only child serializer is the given primitive serializer. The anonymous
 * serializer exists only to report that child: its deserialize, serialize and getDescriptor always
 * throw IllegalStateException, so it must never be used to encode or decode.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class InlineSerializerHelper {
    public static final <T> SerialDescriptor InlinePrimitiveDescriptor(final String s, final KSerializer primitiveSerializer) {
        // The getClass calls reject null arguments with a NullPointerException before anything is
        // built.
        s.getClass();
        primitiveSerializer.getClass();
        return new InlineDescriptor(s, new CompositeSerializer() {
            @Override
            public KSerializer[] childSerializers() {
                return new KSerializer[] { primitiveSerializer };
            }
            
            @Override
            public T deserialize(final Decoder decoder) {
                decoder.getClass();
                throw new IllegalStateException("unsupported");
            }
            
            @Override
            public SerialDescriptor getDescriptor() {
                throw new IllegalStateException("unsupported");
            }
            
            @Override
            public void serialize(final Encoder encoder, final T t) {
                encoder.getClass();
                throw new IllegalStateException("unsupported");
            }
        });
    }
}
