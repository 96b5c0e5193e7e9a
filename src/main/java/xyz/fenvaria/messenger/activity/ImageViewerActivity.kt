package xyz.fenvaria.messenger.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import xyz.fenvaria.messenger.shared.data.DataSource

/**
 * Shows the media of one message full screen; closes when the message is gone.
 */
class ImageViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val message = DataSource.getMessage(this, intent.getLongExtra(EXTRA_MESSAGE_ID, -1L))
        if (message?.data == null) {
            finish()
            return
        }

        val image = ImageView(this)
        image.setBackgroundColor(Color.BLACK)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        image.setImageURI(Uri.parse(message.data))
        setContentView(image)
    }

    companion object {
        const val EXTRA_MESSAGE_ID = "message_id"
    }
}
