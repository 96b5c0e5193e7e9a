/*
 * Copies a map of event parameters into a Bundle. Integer values stay ints, any other non-null
 * value becomes its string, and null values are left out, so a Long 5 becomes the string 5.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

/** Turns the parameters of a Trumpet event into the bundle the analytics take. */
public final class TrumpetEventParams {
    private TrumpetEventParams() {
    }

    public static Bundle toBundle(Map<String, ?> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), (Integer) value);
            } else if (value != null) {
                bundle.putString(entry.getKey(), value.toString());
            }
        }
        return bundle;
    }
}
