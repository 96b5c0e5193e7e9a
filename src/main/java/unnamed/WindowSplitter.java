/*
 * Gives its base split iterator cut positions that need no searching. The next cut lies a fixed
 * distance ahead, and each cut is also where the following piece begins.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguz;

public final class WindowSplitter extends SplitIterator {
    public WindowSplitter(zzguz zzguzVar, CharSequence charSequence) {
        super(zzguzVar, charSequence);
    }

    // Splits the text into fixed windows of 4000 characters.
    @Override
    public final int nextWindowStart(int index) {
        // A cut exactly at the end of the text is not returned. For 8000 characters read from
        // index 4000, next is 8000, which is not below the length, so -1 ends the cuts.
        int next = index + 4000;
        if (next < this.text.length()) {
            return next;
        }
        return -1;
    }

    /**
     * Returns the position unchanged because a cut removes no separator characters.
     */
    @Override
    public final int identityIndex(int index) {
        return index;
    }
}
