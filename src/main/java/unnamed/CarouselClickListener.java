/*
 * One listener class handles two header clicks, chosen by kind; any other kind does nothing on
 * click.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torverel.trumpet.ui.carousel.TrumpetCarouselView;

/**
 * Clicks of the carousel's header: kind 0, the collapse button folds or opens the list; kind 1,
 * the title opens the newsfeed of the carousel's placement.
 */
public final class CarouselClickListener implements View.OnClickListener {
    private final TrumpetCarouselView carousel;
    private final int kind;

    public CarouselClickListener(TrumpetCarouselView carousel, int kind) {
        this.carousel = carousel;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            // Opening the list also resumes the carousel, while folding it only collapses it.
            if (carousel.isExpanded()) {
                carousel.collapse();
            } else {
                carousel.expand();
                carousel.resume();
            }
        } else if (kind == 1) {
            // The view's context may wrap the activity; when no FragmentActivity is found, the
            // click does nothing.
            Activity activity = LayoutInflaters.findActivity(carousel.getContext());
            if (activity instanceof FragmentActivity) {
                TrumpetManager sdk = TrumpetSdk.INSTANCE.from(activity).getSdk();
                // The placement is chosen first, and show() runs after it.
                sdk.showPlacement((FragmentActivity) activity, carousel.placement);
                sdk.show();
            }
        }
    }
}
