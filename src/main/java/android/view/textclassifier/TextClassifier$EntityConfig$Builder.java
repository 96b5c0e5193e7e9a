/*
 * Exposes a fluent builder API for an entity configuration, but its static initializer throws
 * NoClassDefFoundError, so none of these methods can run.
 */
package android.view.textclassifier;

import android.annotation.NonNull;
import android.annotation.Nullable;

import java.util.Collection;

public  final class TextClassifier$EntityConfig$Builder {
    // Stub only: loading this class always fails.
    static { if (true) throw new NoClassDefFoundError(); }

    /**
     * If reached, this throws RuntimeException instead of returning the builder for chaining.
     */
    @NonNull
    public  TextClassifier$EntityConfig$Builder setIncludedTypes(@Nullable Collection<String> types) { throw new RuntimeException(); }
    /**
     * Also throws RuntimeException, so no EntityConfig is ever produced.
     */
    @NonNull
    public  android.view.textclassifier.TextClassifier.EntityConfig build() { throw new RuntimeException(); }
}
