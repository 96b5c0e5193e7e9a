/*
 * Shows a small framed dialog of actions for one blocked message and forwards each tap to a
 * Listener. showForMessage creates the fragment, sets its message and listener on the instance and
 * adds it without a container, so the DialogFragment shows it in its own window. Once the view is
 * created, the layout is bound and setupButtons wires each button to a handler that calls the
 * matching Listener method and then dismisses the dialog. onDestroy drops the binding and the
 * listener.
 */
package xyz.fenvaria.messenger.fragment.blocked_messages

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.shared.data.MimeType
import xyz.fenvaria.messenger.shared.data.model.BlockedMessage
import xyz.fenvaria.messenger.shared.databinding.FragmentLongTapMenuBlockedMessagesBinding
import xyz.fenvaria.messenger.shared.util.UiUtils

class BlockedMessagesLongTapMenuFragment : DialogFragment(R.layout.fragment_long_tap_menu_blocked_messages) {

    /**
     * Holds an empty BlockedMessage until showForMessage replaces it; setupButtons reads its mime
     * type.
     */
    private var message = BlockedMessage()
    private var binding: FragmentLongTapMenuBlockedMessagesBinding? = null

    private var listener: Listener? = null

    /**
     * Implemented by the caller passed to showForMessage; the handlers reach it through a nullable
     * field, so a tap after onDestroy reaches no one.
     */
    interface Listener {
        fun unblockMessage()
        fun copyText()
        fun share()
        fun save()
        fun delete()
        fun viewDetails()
        fun resend()
        fun forward()
        fun selectMultiple()
    }

    private fun setupButtons() {
        // Copy text is hidden when the message's mime type is a static image.
        val isStaticImage = MimeType.isStaticImage(message.mimeType)

        binding?.run {
            unblockMessage.setOnClickListener { onUnblockClick(it) }
            copyText.visibility = if (isStaticImage) View.GONE else View.VISIBLE
            copyText.setOnClickListener { onCopyTextClick(it) }
            share.setOnClickListener { onShareClick(it) }
            delete.setOnClickListener { onDeleteClick(it) }
            viewDetails.setOnClickListener { onViewDetailsClick(it) }
            forward.setOnClickListener { onForwardClick(it) }
            selectAll.setOnClickListener { onSelectMultipleClick(it) }
        }
    }

    /**
     * Each handler here notifies the listener first, then dismisses with state loss allowed, so a
     * tap that arrives after state is saved does not throw.
     */
    private fun onUnblockClick(view: View) {
        listener?.unblockMessage()
        dismissAllowingStateLoss()
    }

    private fun onCopyTextClick(view: View) {
        listener?.copyText()
        dismissAllowingStateLoss()
    }

    private fun onShareClick(view: View) {
        listener?.share()
        dismissAllowingStateLoss()
    }

    private fun onDeleteClick(view: View) {
        listener?.delete()
        dismissAllowingStateLoss()
    }

    private fun onViewDetailsClick(view: View) {
        listener?.viewDetails()
        dismissAllowingStateLoss()
    }

    private fun onForwardClick(view: View) {
        listener?.forward()
        dismissAllowingStateLoss()
    }

    private fun onSelectMultipleClick(view: View) {
        listener?.selectMultiple()
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Called in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.PulseTheme_AlertDialog)
    }

    override fun onDestroy() {
        super.onDestroy()

        binding = null
        listener = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.run {
            // Fixes the width at 340dp in pixels and lets the height follow the content. Clearing
            // the window background leaves only the layout's own background visible.
            setLayout(UiUtils.dpToPx(requireContext(), 340), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentLongTapMenuBlockedMessagesBinding.bind(view)

        setupButtons()
    }

    companion object {
        private const val TAG = "LongTapMenu"

        fun showForMessage(activity: FragmentActivity, message: BlockedMessage, listener: Listener) {
            activity.supportFragmentManager.beginTransaction().apply {
                val fragment = BlockedMessagesLongTapMenuFragment()
                fragment.message = message
                fragment.listener = listener

                // Container id 0 attaches no view container; commitAllowingStateLoss lets this run
                // even after the activity has saved its state.
                add(0, fragment, TAG)

                commitAllowingStateLoss()
            }
        }
    }
}
