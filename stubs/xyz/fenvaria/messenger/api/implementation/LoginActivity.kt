// Stand-in for the sign-in screen of the maker's account server (not rebuilt here).
package xyz.fenvaria.messenger.api.implementation

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import xyz.fenvaria.messenger.shared.R

/**
 * Stand-in for the sign-in screen of the maker's account server, which this build does not
 * rebuild. It only says that sign-in is unavailable; closing it answers RESULT_CANCELED, as a
 * sign-in that could not be made would, so no account is ever created or restored here.
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = TextView(this)
        message.gravity = Gravity.CENTER
        message.setText(R.string.login_unavailable)
        message.setBackgroundColor(intent.getIntExtra("arg_background_color", 0))
        setContentView(message)
        setResult(RESULT_CANCELED)
    }
}
