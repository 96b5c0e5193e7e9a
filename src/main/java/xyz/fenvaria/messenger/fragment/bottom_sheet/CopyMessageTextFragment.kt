package xyz.fenvaria.messenger.fragment.bottom_sheet

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import unnamed.AlertDialogBuilder
import xyz.fenvaria.messenger.shared.R

/**
 * Shows a message's text so that part of it can be selected, or all of it copied. The text is kept
 * in the arguments, so the dialog still shows it when the system recreates the fragment.
 */
class CopyMessageTextFragment() : DialogFragment() {

    constructor(text: String) : this() {
        arguments = Bundle().apply { putString("text", text) }
    }

    private val text: String get() = arguments?.getString("text").orEmpty()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialogBuilder(requireContext())
                .setMessage(text)
                .setPositiveButton(R.string.copy_message) { _, _ -> copy() }
                .setNegativeButton(R.string.cancel, null)
                .create()
        dialog.setOnShowListener {
            dialog.findViewById<android.widget.TextView>(android.R.id.message)?.setTextIsSelectable(true)
        }
        return dialog
    }

    private fun copy() {
        val context = context ?: return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("message", text))
        Toast.makeText(context, R.string.message_copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }
}
