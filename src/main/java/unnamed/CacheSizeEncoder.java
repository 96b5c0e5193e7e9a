/*
 * Encodes a CacheStats value into an ObjectEncoderContext as two tagged fields: the current cache
 * size under tag 1 and the maximum cache size under tag 2. The shared INSTANCE and the static
 * field descriptors are reused on every call. encode casts both of its arguments, so any other
 * types throw ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class CacheSizeEncoder implements ObjectEncoder {
   public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
   public static final FieldDescriptor currentCacheSizeBytesField = FieldDescriptors.withTag(1, FieldDescriptor.builder("currentCacheSizeBytes"));
   public static final FieldDescriptor maxCacheSizeBytesField = FieldDescriptors.withTag(2, FieldDescriptor.builder("maxCacheSizeBytes"));

   @Override
   public final void encode(Object value, Object target) throws IOException {
      CacheStats stats = (CacheStats)value;
      ObjectEncoderContext context = (ObjectEncoderContext)target;
      context.add(currentCacheSizeBytesField, stats.currentCacheSizeBytes);
      context.add(maxCacheSizeBytesField, stats.maxCacheSizeBytes);
   }
}
