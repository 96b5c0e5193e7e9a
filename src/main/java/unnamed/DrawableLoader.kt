/*
 * Resolves a drawable resource through AppCompatResources; JvmStatic lets Java call
 * DrawableLoader.getDrawable(resId, context) directly.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * Loads a drawable resource the way AppCompat resolves it (vectors on every API level).
 */
object DrawableLoader {
    @JvmStatic
    fun getDrawable(resId: Int, context: Context): Drawable? = AppCompatResources.getDrawable(context, resId)
}
