package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * How the review library's pre-prompt looks: its background colour and the background drawable of
 * its positive button.
 */
data class PromptStyle(
    @ColorInt val backgroundColor: Int,
    @DrawableRes val positiveButtonColor: Int
)
