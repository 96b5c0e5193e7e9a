/*
 * Builds a forward dialog from the drafts passed to setDrafts, which must be set before the dialog
 * is created. Null drafts and drafts without content are dropped, and the rest are joined by blank
 * lines. The positive button sends that text as plain text through a chooser. The built text is
 * saved in the instance state, so a recreated fragment, whose drafts list starts empty again,
 * still shows the same text.
 */
package xyz.fenvaria.messenger.adapter.draft

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import unnamed.AlertDialogBuilder
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.data.model.Draft

/**
 * Forwards drafts: shows their text and hands it to the app the user picks. Missing drafts are
 * left out.
 */
class DraftShareFragment : DialogFragment() {

    private var drafts: List<Draft?> = emptyList()
    private var text: String? = null

    fun setDrafts(drafts: List<Draft?>) {
        this.drafts = drafts
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Saved text takes precedence over the drafts. For example, drafts with contents "a" and
        // "b" plus one null draft give "a\n\nb".
        val text = savedInstanceState?.getString(KEY_TEXT) ?: drafts.filterNotNull()
                .mapNotNull { DraftMultiSelectDelegate.getMessageContent(it) }
                .joinToString("\n\n")
        this.text = text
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
        outState.putString(KEY_TEXT, text)
    }

    private companion object {
        const val KEY_TEXT = "text"
    }
}
