/*
 * Serves three roles around one Resources instance. As a LoaderFactory it builds a
 * ResourceUriLoader whose inner loader reads either AssetFileDescriptor or InputStream. As a
 * Transcoder it wraps a resource in a ResourceWrapper. Its formatLabel builds a track's display
 * label from the track's language, flag bits and own label, and joinNonEmpty combines the parts
 * through a resource format string.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.Locale;

public final class LocalizedLabelFormatter implements Transcoder, LoaderFactory {

    public final int mode;
    public final Resources resources;

    /**
     * This form fixes mode 1, so buildLoader takes the InputStream branch. getClass() makes a null
     * Resources throw NullPointerException at once; the two-argument form has no such check.
     */
    public LocalizedLabelFormatter(Resources resources) {
        mode = 1;
        resources.getClass();
        this.resources = resources;
    }

    public LocalizedLabelFormatter(Resources resources, int mode) {
        this.mode = mode;
        this.resources = resources;
    }

    @Override
    public Loader buildLoader(MultiLoaderFactory multiFactory) {
        switch (this.mode) {
            case 2:
                return new ResourceUriLoader(this.resources, multiFactory.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new ResourceUriLoader(this.resources, multiFactory.build(Uri.class, InputStream.class));
        }
    }
    /** Returns a descriptive label for the given track format. */
    public String formatLabel(TrackFormat format) {
        String language = format.language;
        String formatLanguageLabel = "";
        // An empty, null or und language adds no language part, which leaves the flags or the
        // format's own label to supply the text.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale languageLocale =
                    (MediaUtil.SDK_INT >= 21)
                            ? Locale.forLanguageTag(language)
                            : new Locale(language);
            Locale displayLocale =
                    (MediaUtil.SDK_INT >= 24)
                            ? Locale.getDefault(Locale.Category.DISPLAY)
                            : Locale.getDefault();
            String languageName =
                    languageLocale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(languageName)) {
                formatLanguageLabel = languageName;
                try {
                    // Cutting at the first code point rather than the first char keeps a surrogate
                    // pair whole when the first letter is uppercased in the display locale.
                    int cutPoint = languageName.offsetByCodePoints(0, 1);

                    formatLanguageLabel =
                            languageName.substring(0, cutPoint).toUpperCase(displayLocale)
                                    + languageName.substring(cutPoint);
                } catch (IndexOutOfBoundsException ignored) {
                    // the name is kept without capitalization
                }
            }
        }
        String languageLabel = joinNonEmpty(formatLanguageLabel, buildRoleAndOptionalLabel(format));
        // The format's own label is used only when both the language and role parts are empty; if
        // it is empty too, the result is the empty string.
        String labelToReturn =
                TextUtils.isEmpty(languageLabel)
                        ? (TextUtils.isEmpty(format.label)) ? "" : format.label
                        : languageLabel;
        return labelToReturn;
    }

    public String buildRoleAndOptionalLabel(TrackFormat format) {
        int selectionFlags = format.flags;
        String result = "";
        // Each set flag bit appends one resource string, always in this order. The last test
        // matches if either bit of 0x440 is set.
        if ((selectionFlags & 2) != 0) {
            result = this.resources.getString(2132017661);
        }
        if ((selectionFlags & 4) != 0) {
            result = joinNonEmpty(result, this.resources.getString(2132017664));
        }
        if ((selectionFlags & 8) != 0) {
            result = joinNonEmpty(result, this.resources.getString(2132017663));
        }
        if ((selectionFlags & 0x440) != 0) {
            result = joinNonEmpty(result, this.resources.getString(2132017662));
        }
        return result;
    }
    public String joinNonEmpty(String... items) {
        String result = "";
        for (String item : items) {
            // Items must be non-null. Empty items are skipped, and the first non-empty one is
            // taken as is. Each later item is merged with the running result through the format
            // resource, so with A, B and C the result is the format applied to (the format applied
            // to A and B) and C.
            if (item.length() > 0) {
                result =
                        TextUtils.isEmpty(result)
                                ? item
                                : this.resources.getString(2132017657, result, item);
            }
        }
        return result;
    }
    @Override
    public DataResource transcode(DataResource resource, Options options) {
        if (resource == null) {
            return null;
        }
        return new ResourceWrapper(this.resources, resource);
    }

}
