/*
 * Pairs a Bitmap with an int index in two final fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapWithIndex {
    public final int index;
    public final Bitmap bitmap;

    public BitmapWithIndex(Bitmap bitmap, int index) {
        this.index = index;
        this.bitmap = bitmap;
    }
}
