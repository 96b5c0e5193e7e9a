/*
 * Pairs a String key with a Long value and gives value-based equals, hashCode and toString.
 */
package unnamed;

public final class PreferenceEntry {
   public final String key;
   public final Long value;

   public PreferenceEntry(String key, Long value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // True for the same object, or for another PreferenceEntry whose key and value are both
      // equal. A null key or value in this entry can throw NullPointerException during the
      // comparison.
      boolean same = true;
      boolean result;
      if (this != other) {
         matched: {
            if (other instanceof PreferenceEntry) {
               PreferenceEntry entry = (PreferenceEntry)other;
               if (this.key.equals(entry.key) && this.value.equals(entry.value)) {
                  break matched;
               }
            }

            result = false;
            return result;
         }
      }

      result = same;
      return result;
   }

   @Override
   public final int hashCode() {
      int keyHash = this.key.hashCode();
      int valueHash = this.value.hashCode();
      // Combines the two hashes as key * 31 + value, so entries that are equal under equals hash
      // alike.
      return keyHash * 31 + valueHash;
   }

   @Override
   public final String toString() {
      return "Preference(key=" + this.key + ", value=" + this.value + ")";
   }
}
