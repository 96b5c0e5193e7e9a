/*
 * Holds the six views of a carousel layout, all set once in the constructor and never reassigned.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torverel.trumpet.ui.carousel.TrumpetCarouselView;
import com.torverel.trumpet.ui.icon.TrumpetIconView;

/** The views of a TrumpetCarouselView's layout. */
public final class CarouselViewBinding {
    /**
     * The layout's root, which is the carousel view itself.
     */
    public final TrumpetCarouselView carousel;
    public final ImageButton collapseButton;
    public final TrumpetIconView icon;
    /**
     * The list that CarouselScrollRunnable scrolls forward and rewinds to its first item.
     */
    public final RecyclerView recyclerView;
    public final TextView title;
    public final LinearLayout titleContainer;

    public CarouselViewBinding(TrumpetCarouselView carousel, ImageButton collapseButton, TrumpetIconView icon,
            RecyclerView recyclerView, TextView title, LinearLayout titleContainer) {
        this.carousel = carousel;
        this.collapseButton = collapseButton;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.title = title;
        this.titleContainer = titleContainer;
    }
}
