package xyz.fenvaria.messenger.adapter.blocked_message

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import unnamed.AlertDialogBuilder
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.data.model.BlockedMessage

/**
 * Forwards blocked messages: shows their text and hands it to the app the user picks.
 */
class BlockedMessageShareFragment : DialogFragment() {

    private var messages: List<BlockedMessage> = emptyList()
    private var shareText: String? = null

    fun setMessages(messages: List<BlockedMessage>) {
        this.messages = messages
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val text = savedInstanceState?.getString(KEY_SHARE_TEXT)
                ?: messages.mapNotNull { BlockedMessageMultiSelectDelegate.getMessageContent(it) }
                        .joinToString("\n\n")
        shareText = text
        return AlertDialogBuilder(requireContext())
                .setTitle(R.string.forward)
                .setMessage(text)
                .setPositiveButton(R.string.forward) { _, _ ->
                    val share = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, text)
                    }
                    startActivity(Intent.createChooser(share, getText(R.string.share_content)))
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SHARE_TEXT, shareText)
    }

    private companion object {
        const val KEY_SHARE_TEXT = "blocked_message_share_text"
    }
}
