/*
 * A value object carrying one boolean. Two requests are equal exactly when their flags match, and
 * hashCode and toString are derived from that flag alone.
 */
package unnamed;

public final class TopicsRequest {
   public final boolean shouldRecordObservation;

   public TopicsRequest(boolean shouldRecordObservation) {
      this.shouldRecordObservation = shouldRecordObservation;
   }

   @Override
   public boolean equals(Object other) {
      boolean unequal = false;
      boolean result;
      if (this != other) {
         result = unequal;
         if (other instanceof TopicsRequest) {
            result = unequal;
            if (this.shouldRecordObservation == ((TopicsRequest)other).shouldRecordObservation) {
               result = true;
            }
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so equal requests get equal
      // hashes after the constant is added.
      return Boolean.hashCode(this.shouldRecordObservation) + 1169068184;
   }

   @Override
   public String toString() {
      // The SDK name in the text is fixed and not stored in the object; only the flag varies.
      return "GetTopicsRequest: adsSdkName=com.google.android.gms.ads, shouldRecordObservation=" + this.shouldRecordObservation;
   }
}
