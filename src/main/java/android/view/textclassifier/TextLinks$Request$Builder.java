package android.view.textclassifier;

import android.annotation.NonNull;
import android.annotation.Nullable;

/**
 * A builder for building TextLinks requests.
 */
public  final class TextLinks$Request$Builder {
    // Stub only: loading this class always fails.
    static { if (true) throw new NoClassDefFoundError(); }

    /**
     * @param text text to generate links for.
     */
    public TextLinks$Request$Builder(@NonNull java.lang.CharSequence text) { }
    /**
     * Sets the entity config which determines the entity types to look for.
     *
     * @param config the entity configuration for this request.
     */
    @NonNull
    public  TextLinks$Request$Builder setEntityConfig(@Nullable android.view.textclassifier.TextClassifier.EntityConfig config) { throw new RuntimeException(); }
    /**
     * Builds the request from the text and entity config; a null config is accepted by
     * setEntityConfig, and this stub throws rather than returning.
     */
    @NonNull
    public  android.view.textclassifier.TextLinks.Request build() { throw new RuntimeException(); }
}
