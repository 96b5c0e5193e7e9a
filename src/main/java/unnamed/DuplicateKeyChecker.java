/*
 * Holds a key and the two values found for it, and builds the IllegalArgumentException whose
 * message reads "Multiple entries with same key: key=first and key=second".
 */
package unnamed;

public final class DuplicateKeyChecker {
   public final Object key;
   public final Object firstValue;
   public final Object secondValue;

   public DuplicateKeyChecker(Object key, Object firstValue, Object secondValue) {
      this.key = key;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   public final IllegalArgumentException newDuplicateKeyException() {
      String keyText = String.valueOf(this.key);
      String firstText = String.valueOf(this.firstValue);
      String repeatedKeyText = String.valueOf(this.key);
      String secondText = String.valueOf(this.secondValue);
      int keyLength = keyText.length();
      int firstLength = firstText.length();
      int repeatedKeyLength = repeatedKeyText.length();
      int secondLength = secondText.length();
      // The constants cover the fixed text: 33 is the 32-character prefix plus the first "=", 5 is
      // " and ", and 1 is the second "=".
      StringBuilder builder = new StringBuilder(ValueHelpers.sumFive(keyLength, 33, firstLength, 5, repeatedKeyLength) + 1 + secondLength);
      ListUtils.appendAll(builder, "Multiple entries with same key: ", keyText, "=", firstText);
      String message = BooleanUnboxer.appendAndBuild(builder, " and ", repeatedKeyText, "=", secondText);
      return new IllegalArgumentException(message);
   }
}
