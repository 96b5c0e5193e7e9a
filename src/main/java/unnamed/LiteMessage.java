/*
 * Defines a lite protobuf message with two byte-sequence fields and a boolean flag, which are read
 * here but never set. A single default instance is registered with ProtoMessage in the static
 * initializer. dynamicMethod returns that instance, new instances, builders and parsers on
 * request.
 */
package unnamed;

public final class LiteMessage extends ProtoMessage {
   private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();
   private int bitField0;
   private ByteSequence defaultValue;
   private ByteSequence secondValue;
   private boolean isFlagSet;

   public LiteMessage() {
      this.defaultValue = ByteSequence.EMPTY;
      // Both byte fields start as the same empty sequence, and the flag starts false.
      this.secondValue = this.defaultValue;
   }

   public static LiteMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Subtracting one maps method codes 3 to 7 onto cases 2 to 6. Those cases return, in order:
      // raw schema info, a fresh instance, a builder over the default, the default instance
      // itself, and a parser. Any other code, for example 1 (case 0), returns null.
      switch (method - 1) {
         case 2:
            return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
         case 3:
            return new LiteMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return ProtoMessage.parserFor(LiteMessage.class);
         default:
            return null;
      }
   }

   public final ByteSequence getDefaultValue() {
      return this.defaultValue;
   }

   public final ByteSequence getSecondValue() {
      return this.secondValue;
   }

   public final boolean isFlagSet() {
      return this.isFlagSet;
   }

   static {
      ProtoMessage.registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
   }
}
