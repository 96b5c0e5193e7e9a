/*
 * Builds a shared settings screen: onCreate applies the app font, inflates the settings layout,
 * pads its main container for edge-to-edge display and installs the toolbar when the layout has
 * one.
 */
package xyz.fenvaria.messenger.shared.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.util.ActivityUtils

open class AbstractSettingsActivity : AppCompatActivity() {

    /**
     * Looked up lazily on first read, so it must not be read before setContentView; null if the
     * layout has no toolbar.
     */
    val toolbar: Toolbar? by lazy { findViewById<Toolbar>(R.id.toolbar) }

    fun adjustForEdgeToEdge(viewId: Int) {
        // Light status-bar icons are used only when the theme is not dark.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            !Settings.isCurrentlyDarkTheme(this)
        val root = findViewById<View>(viewId)
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            // Pad the view by the window insets so its content stays clear of the system bars
            val bars = insets?.getInsets(519)
            if (bars != null) {
                view?.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            }
            // Returning CONSUMED keeps children from receiving the same insets and padding
            // themselves again.
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called ahead of super.onCreate and setContentView, before any view is inflated.
        ActivityUtils.setAppFont(this, Settings.appFont)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)
        adjustForEdgeToEdge(viewId = R.id.main_container)

        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
    }

}
