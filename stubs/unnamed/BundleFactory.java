// Stands in for the Kotlin bundleOf helper under the consent SDK's shrunk name: a Bundle from
// key/value pairs (strings, booleans, ints; anything else as its text).
package unnamed;

import android.os.Bundle;

import kotlin.Pair;

public final class BundleFactory {
    private BundleFactory() {}

    @SafeVarargs
    public static Bundle create(Pair<String, ?>... pairs) {
        Bundle bundle = new Bundle();
        for (Pair<String, ?> pair : pairs) {
            Object value = pair.getSecond();
            if (value instanceof Boolean) {
                bundle.putBoolean(pair.getFirst(), (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(pair.getFirst(), (Integer) value);
            } else {
                // Other value types are stored as their text here, whereas AndroidX bundleOf keeps
                // longs, doubles and parcelables typed.
                bundle.putString(pair.getFirst(), value == null ? null : value.toString());
            }
        }
        return bundle;
    }
}
