/*
 * Immutable holder pairing a format value with an Unreachable extras value, both set once in the
 * constructor.
 */
package unnamed;

public final class FormatWithExtras {
    public final Unreachable extras;
    public final androidx.media3.common.b format;

    public FormatWithExtras(androidx.media3.common.b format, Unreachable extras) {
        this.format = format;
        this.extras = extras;
    }

}
