/*
 * Lets Glide's cross-fade be set as a Kotlin property. Assigning transitionFactory or factory
 * applies the transition to the options, and ImageTransitionFactory supplies the cross-fade
 * itself.
 */
package unnamed

import android.graphics.drawable.Drawable

import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.TransitionFactory

/** Glide's transition options for drawables, with the transition settable as a property. */
class ImageTransitionOptions : TransitionOptions<ImageTransitionOptions, Drawable>() {
    var transitionFactory: TransitionFactory<in Drawable>? = null
        set(value) {
            field = value
            // Null is stored but not applied, so the transition set earlier stays on the options.
            if (value != null) transition(value)
        }

    /** The promo dialog's name for [transitionFactory]. */
    var factory: TransitionFactory<in Drawable>?
        get() = transitionFactory
        set(value) {
            // Writes through to transitionFactory, so both names share one value and the same
            // apply step.
            transitionFactory = value
        }
}

/** A cross-fade of [duration] ms, the image fading over the placeholder when [crossFadeEnabled]. */
class ImageTransitionFactory(duration: Int, crossFadeEnabled: Boolean) :
    DrawableCrossFadeFactory(duration, crossFadeEnabled)
