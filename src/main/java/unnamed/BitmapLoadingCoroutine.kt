/*
 * Returns a suspend block that rewraps a loaded drawable as a BitmapDrawable. It reuses the
 * drawable's own bitmap when that bitmap's config is in BitmapConfigs.supported, and otherwise
 * redraws it with the size, scale and config from options. The new drawable uses the request
 * context's resources and keeps the flag, source type and key of the input.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

fun ImagePipeline.transformDrawable(
    drawableResult: LoadedDrawable,
    options: DecodeOptions,
    transformations: List<Any?>,
    tracker: EventTracker,
    requestInfo: ImageRequestInfo
): suspend TaskScope.() -> LoadedDrawable? = block@{
    val drawable = drawableResult.drawable
    var bitmap: Bitmap
    if (drawable is BitmapDrawable) {
        bitmap = drawable.bitmap
        // A null config counts as ARGB_8888, so such a bitmap is kept whenever ARGB_8888 is
        // supported.
        val config = bitmap.config ?: Bitmap.Config.ARGB_8888
        // Bitmaps with a config outside the supported set are redrawn
        if (!ArrayChecks.contains(BitmapConfigs.supported, config)) {
            bitmap = SharedUtils.drawableToBitmap(
                drawable,
                options.config,
                options.size,
                options.scale,
                options.allowInexactSize
            )
        }
    } else {
        bitmap = SharedUtils.drawableToBitmap(
            drawable,
            options.config,
            options.size,
            options.scale,
            options.allowInexactSize
        )
    }
    // A null entry throws, and a non-null entry calls Failures.unsupported() and yields null, so
    // only an empty list reaches the rewrap.
    for (transformation in transformations) {
        if (transformation != null) {
            Failures.unsupported()
            return@block null
        }
        throw NullPointerException()
    }
    val resources = requestInfo.context.resources
    LoadedDrawable(
        BitmapDrawable(resources, bitmap),
        drawableResult.flag,
        drawableResult.sourceType,
        drawableResult.key
    )
}
