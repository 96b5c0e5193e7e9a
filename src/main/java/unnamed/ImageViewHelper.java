/*
 * Adds resource loading and tinting to a wrapped ImageView. loadFromAttributes reads the source
 * drawable, tint list and tint mode from styled attributes; setImageResource swaps the drawable
 * and reapplies the tint. applyImageTint tints the current drawable with the stored tint info,
 * matched to the view's present drawable state.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.R$styleable;

public final class ImageViewHelper {

    /**
     * Tint info used by applyImageTint; while it is null, that method leaves the drawable
     * untinted.
     */
    public TintInfo imageTint;

    public int level = 0;

    public final ImageView imageView;

    public ImageViewHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Every non-null drawable first goes through the fix-up helper. The tint is then resolved
     * against the view's current drawable state, so a state-dependent color such as pressed versus
     * default matches what the view shows.
     */
    public final void applyImageTint() {
        ImageView imageView = this.imageView;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableUtils.fixDrawable(drawable);
        }
        if (drawable != null) {
            TintInfo tintInfo = this.imageTint;
            if (tintInfo != null) {
                int[] drawableState = imageView.getDrawableState();
                PorterDuff.Mode defaultMode = DrawableTintManager.DEFAULT_MODE;
                TintHelper.tintDrawable(drawable, tintInfo, drawableState);
            }
        }
    }

    /**
     * Values come from the attribute set, then from the given default style attribute; 0 means no
     * default style resource. The attributes are also saved on the view. Index 1 is a source
     * drawable, used only when the view has none yet, and -1 means it is absent. Indices 2 and 3
     * set the tint list and the tint mode, each only when present.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        ImageView imageView = this.imageView;
        Context context = imageView.getContext();
        int[] iArr = R$styleable.f;
        StyledAttributes styledAttributes = StyledAttributes.obtain(defStyleAttr, 0, context, attributeSet, iArr);
        TypedArray typedArray = (TypedArray) styledAttributes.typedArray;
        ViewUtils.saveAttributes(imageView, imageView.getContext(), iArr, attributeSet,
                (TypedArray) styledAttributes.typedArray, defStyleAttr);
        // The finally block recycles the styled attributes even when reading throws, so they must
        // not be used after this method.
        try {
            Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = DrawableLoader.load(resourceId, imageView.getContext());
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableUtils.fixDrawable(drawable);
            }
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(styledAttributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            styledAttributes.recycle();
        }
    }

    public final void setImageResource(int resId) {
        ImageView imageView = this.imageView;
        // An id of 0 clears the image. Any other id is loaded, and the view gets whatever comes
        // back, even null.
        if (resId != 0) {
            Drawable drawable = DrawableLoader.load(resId, imageView.getContext());
            if (drawable != null) {
                DrawableUtils.fixDrawable(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        // Tint is reapplied after every change; after a clear it does nothing, because the
        // drawable is null.
        applyImageTint();
    }
}
