/*
 * Process-wide registry of KeyParameters keyed by name. Both methods lock the instance, so inserts
 * never interleave. register keeps the first value stored for a name: registering an equal value
 * again does nothing, while a different value raises GeneralSecurityException, which sneakyThrow
 * rethrows without a throws clause. registerAll feeds each map entry to register in iteration
 * order.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ParametersRegistry {
    public static final ParametersRegistry INSTANCE = new ParametersRegistry();
    public final HashMap parameters = new HashMap();

    public final synchronized void register(String name, KeyParameters value) {
        try {
            HashMap registered = this.parameters;
            if (registered.containsKey(name)) {
                KeyParameters existing = (KeyParameters) registered.get(name);
                // Equality, not identity, decides: an equal but distinct object is accepted
                // silently.
                if (existing.equals(value)) {
                    return;
                }

                String existingText = String.valueOf(registered.get(name));
                String valueText = String.valueOf(value);
                int nameLength = String.valueOf(name).length();
                int existingLength = existingText.length();
                int valueLength = valueText.length();
                // The capacity fits the message exactly: 45 covers the first two literals (28 + 17
                // characters) and 17 covers the third, so the builder never grows.
                StringBuilder builder = new StringBuilder(nameLength + 45 + existingLength + 17 + valueLength);
                builder.append("Parameters object with name ");
                builder.append(name);
                builder.append(" already exists (");
                builder.append(existingText);
                builder.append("), cannot insert ");
                builder.append(valueText);
                String message = builder.toString();
                throw new GeneralSecurityException(message);
            }

            registered.put(name, value);
        } catch (Throwable thrown) {
            // Catches everything, including the GeneralSecurityException above, and rethrows it
            // unchanged as an unchecked throw.
            throw sneakyThrow(thrown);
        }
    }

    public final synchronized void registerAll(Map entries) {
        Iterator iterator = entries.entrySet().iterator();

        while (true) {
            if (!iterator.hasNext()) {
                return;
            }

            Map.Entry entry = (Map.Entry) iterator.next();
            // Entries are added one at a time; a conflict stops the loop, and entries added before
            // it stay registered.
            this.register((String) entry.getKey(), (KeyParameters) entry.getValue());
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
