/*
 * A parse error whose one-argument constructor defaults to no cause, a false flag and kind 1.
 */
package unnamed;

public final class ParsingException extends BaseParseException {
   public ParsingException(String message) {
      super(message, null, false, 1);
   }

   public ParsingException(String message, Throwable cause, boolean flag, int kind) {
      super(message, cause, flag, kind);
   }
}
