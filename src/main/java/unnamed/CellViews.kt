package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The views of one promo cell layout. */
class CellViews(
    val root: View,
    val backgroundImage: ImageView,
    val ctaHolder: View,
    val cta: TextView,
    val icon: ImageView,
    val subtitle: TextView,
    val title: TextView,
)
