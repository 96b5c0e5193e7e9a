/*
 * Emoji record that draws itself from sprite sheets stored as drawable resources. createDrawable
 * first looks for an already cropped 64×64 bitmap in a shared LRU cache of 100 entries. Otherwise
 * it loads the emoji's sheet, held only through a soft reference so memory pressure can free it,
 * and crops one cell. The static caches are shared by all instances and threads.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

import java.lang.ref.SoftReference;

public final class EmojiEntry extends EmojiRecord {

    public static final Object sheetLock = new Object();
    /**
     * One slot per sheet, so sheet must be in 0–55. The static block fills every slot with an
     * empty reference, so get() returns null instead of failing on a null slot.
     */
    public static final SoftReference[] sheetCache = new SoftReference[56];
    public static final LruCache bitmapCache = new LruCache<>(100);

    static {
        for (int i = 0; i < 56; i++) {
            sheetCache[i] = new SoftReference(null);
        }
    }

    public final int sheet;
    public final int index;

    public EmojiEntry(int base, String[] shortcodes, int sheet, int index) {
        super(base, shortcodes, new EmojiRecord[0]);
        this.sheet = sheet;
        this.index = index;
    }


    public EmojiEntry(int base, String[] shortcodes, int sheet, int index, EmojiRecord ... variations) {
        super(base, shortcodes, variations);
        this.sheet = sheet;
        this.index = index;
    }

    public EmojiEntry(int[] cps, String[] shortcodes, int sheet, int index) {
        super(cps, shortcodes, new EmojiRecord[0]);
        this.sheet = sheet;
        this.index = index;
    }

    public EmojiEntry(int[] cps, String[] shortcodes, int sheet, int index, EmojiRecord ... variations) {
        super(cps, shortcodes, variations);
        this.sheet = sheet;
        this.index = index;
    }

    @Override
    public final BitmapDrawable createDrawable(final Context context) {

        final CacheKey key = new CacheKey(sheet, index);

        // 1. Use the cached individual emoji bitmap if there is one.

        Bitmap bitmap = (Bitmap) bitmapCache.get(key);
        if (bitmap != null) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }

        // 2. Check if the whole sheet needs to be loaded and cached.

        Bitmap sheetBitmap = (Bitmap) sheetCache[sheet].get();
        if (sheetBitmap == null) {
            // The check is repeated under sheetLock, so concurrent callers decode a missing sheet
            // only once. The re-read inside the lock picks up a load another thread just finished.
            synchronized (sheetLock) {
                sheetBitmap = (Bitmap) sheetCache[sheet].get();
                if (sheetBitmap == null) {
                    final Resources resources = context.getResources();
                    final int resId = resources.getIdentifier("emoji_ios_sheet_" + sheet, "drawable", context.getPackageName());
                    sheetBitmap = BitmapFactory.decodeResource(resources, resId);
                    sheetCache[sheet] = new SoftReference(sheetBitmap);
                }
            }
        }

        // 3. Crop and cache the individual emoji bitmap.

        bitmap = Bitmap.createBitmap(sheetBitmap, 1, 1 + (66 * index), 64, 64);
        bitmapCache.put(key, bitmap);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
