/*
 * Declares block-wise encoding that reports through a callback. encodeBytes runs encodeBlock with
 * default options and a dispatcher bound to a sequence builder, then wraps the built sequence as
 * timed content. reset does nothing unless overridden.
 */
package unnamed;

public interface StreamingEncoder {
   void encodeBlock(byte[] data, int offset, int length, ParseOptions options, ProviderCallback callback);

   default TimedContent encodeBytes(byte[] data, int offset, int length) {
      SeqBuilder builder = ImmutableSeq.builder();
      this.encodeBlock(data, offset, length, ParseOptions.DEFAULT, new ProgressDispatcher(builder, 19));
      return new TimedContentList(builder.build());
   }

   default void reset() {
   }
}
