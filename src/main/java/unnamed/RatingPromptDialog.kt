/*
 * Recolours the base rating prompt once its view exists. promptStyle must be set before the view
 * is created, and while it is null the prompt keeps its own look.
 */
package unnamed

import android.os.Bundle
import android.view.View
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.rating.RatingPrompt

/**
 * The review library's pre-prompt: the app's rating prompt in the colours the caller gives.
 */
class RatingPromptDialog : RatingPrompt() {

    var promptStyle: PromptStyle? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        promptStyle?.let {
            view.setBackgroundColor(it.backgroundColor)
            view.findViewById<View>(R.id.review).setBackgroundResource(it.positiveButtonColor)
        }
    }
}
