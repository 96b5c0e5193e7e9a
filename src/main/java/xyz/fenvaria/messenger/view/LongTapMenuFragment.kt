/*
 * Shows a small borderless dialog of actions for one long-pressed message, above a strip of the
 * reactions that message has received. A caller opens it through showForMessage, which sets the
 * message and listener on a new instance before adding it. onViewCreated then binds the layout,
 * builds one avatar row per reaction from the conversation's stored image and colors, and picks
 * which buttons appear from the message's MIME type and type. Each action button calls the
 * matching Listener method and then dismisses the dialog, while More only reveals extra buttons.
 * The binding and listener are cleared in onDestroy.
 */
package xyz.fenvaria.messenger.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide

import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.api.implementation.Account
import xyz.fenvaria.messenger.shared.data.DataSource
import xyz.fenvaria.messenger.shared.data.MimeType
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.data.model.Conversation
import xyz.fenvaria.messenger.shared.data.model.Message
import xyz.fenvaria.messenger.shared.databinding.FragmentLongTapMenuBinding
import xyz.fenvaria.messenger.shared.databinding.LayoutMessageReactionBinding
import xyz.fenvaria.messenger.shared.reactions.ReactionMessage
import xyz.fenvaria.messenger.shared.util.ContactUtils
import xyz.fenvaria.messenger.shared.util.UiUtils

class LongTapMenuFragment : DialogFragment(R.layout.fragment_long_tap_menu) {

    private var binding: FragmentLongTapMenuBinding? = null
    /**
     * Replaced by showForMessage before the fragment is added; setupReactions and setupButtons
     * read it once the view exists.
     */
    private var message: Message = Message()

    /**
     * Every action reaches it through a safe call, so with a null listener a button only dismisses
     * the dialog.
     */
    private var listener: Listener? = null

    /**
     * No callback takes arguments, so the implementer must already know which message the menu was
     * opened for.
     */
    interface Listener {
        fun resend()
        fun delete()
        fun save()
        fun viewDetails()
        fun forward()
        fun share()
        fun selectMultiple()
        fun copyText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The frameless style works together with the transparent window background set in
        // onStart, so only the layout's own drawing shows.
        setStyle(STYLE_NO_FRAME, R.style.PulseTheme_AlertDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        listener = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // The width is fixed at 340 dp converted to pixels. The value -2 is
            // ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
            val width = UiUtils.dpToPx(requireContext(), 340)
            setLayout(width, -2)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLongTapMenuBinding.bind(view)
        setupReactions()
        setupButtons()
    }

    private fun setupReactions() {
        // With no reactions, the strip is hidden and the conversation lookup is skipped.
        if (message.reactions.isEmpty()) {
            binding?.containerReactions?.isVisible = false
            return
        }

        context?.let {
            // The conversation supplies the avatar image and colors. If it is not found, no rows
            // are added and the container's visibility is left unchanged.
            val conversation = DataSource.getConversation(it, message.conversationId)
            conversation?.let {
                for (reaction in message.reactions) {
                    addReaction(it, reaction)
                }

                binding?.containerReactions?.isVisible = true
            }
        }
    }

    private fun addReaction(
        conversation: Conversation,
        reaction: ReactionMessage
    ) {
        val bind = LayoutMessageReactionBinding.inflate(LayoutInflater.from(context))
        // Each reaction gets its own inflated row. The reaction's image is a drawable resource id.
        bind.reaction.setImageResource(reaction.reaction.image)

        val isSent = reaction.original.type == Message.TYPE_SENT
        // A conversation image is used for every reaction, sent or received. Otherwise a colored
        // circle with a letter is shown. For example, a received reaction in a conversation with
        // no image, whose title cannot give a letter but whose sender can, shows the sender's
        // first character.
        when {
            !conversation.imageUri.isNullOrEmpty() -> showContactImage(conversation, bind)
            else -> {
                setIconColor(conversation, isSent, bind)

                if (isSent) {
                    showSelfContactLetter(bind)
                } else {
                    if (ContactUtils.shouldDisplayContactLetter(conversation)) {
                        showContactLetter(conversation.title, bind)
                    } else if (ContactUtils.shouldDisplayContactLetter(reaction.original)) {
                        showContactLetter(reaction.original.from, bind)
                    } else {
                        showContactPlaceholderImage(bind)
                    }
                }
            }
        }

        binding?.containerReactions?.addView(bind.root)
    }

    private fun setIconColor(
        conversation: Conversation,
        isSent: Boolean,
        binding: LayoutMessageReactionBinding
    ) {
        // Sent reactions, and all reactions when the global theme is on, use the app's main
        // colors; the rest use the conversation's colors. A white base color is swapped for the
        // dark variant, so a colorLight of WHITE yields colorDark.
        if (Settings.useGlobalThemeColor || isSent) {
            if (Settings.mainColorSet.colorLight == Color.WHITE) {
                binding.color.setImageDrawable(ColorDrawable(Settings.mainColorSet.colorDark))
            } else {
                binding.color.setImageDrawable(ColorDrawable(Settings.mainColorSet.colorLight))
            }
        } else {
            if (conversation.colors.color == Color.WHITE) {
                binding.color.setImageDrawable(ColorDrawable(conversation.colors.colorDark))
            } else {
                binding.color.setImageDrawable(ColorDrawable(conversation.colors.color))
            }
        }
    }

    private fun showContactImage(
        conversation: Conversation,
        binding: LayoutMessageReactionBinding
    ) {
        // The suffix is appended at most once. This changes the shared conversation object, so
        // later reactions in the same loop already see the suffixed URI and skip this step.
        if (conversation.imageUri?.endsWith("/photo") != true) {
            conversation.imageUri += "/photo"
        }

        binding.imageLetter.text = null
        binding.groupIcon.isVisible = false
        // Exceptions thrown while starting the load are printed and leave the row without an
        // image, so the remaining reactions are still added.
        try {
            Glide.with(binding.root.context)
                .load(Uri.parse(conversation.imageUri))
                .into(binding.image)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showContactLetter(contact: String?, binding: LayoutMessageReactionBinding) {
        // Shows the first character of the name. A null name leaves the letter blank.
        binding.imageLetter.text = contact?.substring(0, 1)
        binding.groupIcon.isVisible = false
    }

    private fun showContactPlaceholderImage(binding: LayoutMessageReactionBinding) {
        binding.imageLetter.text = null
        binding.groupIcon.isVisible = true
        binding.groupIcon.setImageResource(R.drawable.ic_person)
    }

    private fun showSelfContactLetter(binding: LayoutMessageReactionBinding) {
        // Sent reactions show the first character of the account's own name, or no letter when it
        // is null.
        binding.imageLetter.text = Account.myName?.substring(0, 1)
        binding.groupIcon.isVisible = false
    }

    private fun setupButtons() {
        // Static images get Save instead of Copy text, and only messages of TYPE_ERROR show
        // Resend. View details and Forward are not changed here; showMoreAction makes them
        // visible.
        val isImage = MimeType.isStaticImage(message.mimeType)
        val isFailed = message.type == Message.TYPE_ERROR

        binding?.copyText?.isVisible = !isImage
        binding?.save?.isVisible = isImage
        binding?.resend?.isVisible = isFailed

        binding?.copyText?.setOnClickListener { copyTextAction(it) }
        binding?.share?.setOnClickListener {  shareAction(it) }
        binding?.delete?.setOnClickListener { deleteAction(it) }
        binding?.resend?.setOnClickListener { resendAction(it) }
        binding?.save?.setOnClickListener { saveAction(it) }
        binding?.viewDetails?.setOnClickListener { viewDetailsAction(it) }
        binding?.forward?.setOnClickListener { forwardAction(it) }
        binding?.selectAll?.setOnClickListener { selectMultipleAction(it) }
        binding?.more?.setOnClickListener { showMoreAction(it) }
    }

    private fun copyTextAction(view: View) {
        listener?.copyText()
        // Dismissing while allowing state loss avoids an exception if the activity has already
        // saved its state, which matches the commit used to show the dialog.
        dismissAllowingStateLoss()
    }

    private fun shareAction(view: View) {
        listener?.share()
        dismissAllowingStateLoss()
    }

    private fun deleteAction(view: View) {
        listener?.delete()
        dismissAllowingStateLoss()
    }

    private fun resendAction(view: View) {
        listener?.resend()
        dismissAllowingStateLoss()
    }

    private fun saveAction(view: View) {
        listener?.save()
        dismissAllowingStateLoss()
    }

    private fun viewDetailsAction(view: View) {
        listener?.viewDetails()
        dismissAllowingStateLoss()
    }

    private fun forwardAction(view: View) {
        listener?.forward()
        dismissAllowingStateLoss()
    }

    private fun selectMultipleAction(view: View) {
        listener?.selectMultiple()
        dismissAllowingStateLoss()
    }

    private fun showMoreAction(view: View) {
        // Reveals the two secondary actions in place and hides More itself, without dismissing the
        // dialog or calling the listener.
        binding?.viewDetails?.isVisible = true
        binding?.forward?.isVisible = true
        binding?.more?.isVisible = false
    }

    companion object {
        /**
         * Used as the fragment tag when the dialog is added.
         */
        private const val TAG = "LongTapMenu"

        fun showForMessage(activity: FragmentActivity, message: Message, listener: Listener) {
            activity.supportFragmentManager.beginTransaction().apply {
                // Container id 0 attaches the fragment to no view, so it appears only as its
                // dialog window. The message and listener are set directly on the new instance
                // rather than through arguments.
                add(0, LongTapMenuFragment().apply {
                    this.message = message
                    this.listener = listener
                }, TAG)
            }.commitAllowingStateLoss()
        }
    }

}
