/*
 * Reports text as precomputed when it is an android.text.PrecomputedText or a TextSpanWrapper;
 * mode goes unchanged to TextFilterBase.
 */
package unnamed;

import android.text.PrecomputedText;

/**
 * Text filter that recognizes precomputed text.
 */
public final class PrecomputedTextFilter extends TextFilterBase {

    @Override
    public final boolean isPrecomputedText(CharSequence text) {
        return text instanceof PrecomputedText || text instanceof TextSpanWrapper;
    }

    public PrecomputedTextFilter(int mode) {
        super(mode);
    }
}
