/*
 * Shows a frameless, fixed-width menu for one draft, hiding copy for static images and showing
 * save only for them. Every item click ends in act, which passes the Listener to the chosen method
 * and then dismisses the menu. The numbered clicks reach act through the static handlers in the
 * companion. showForMessage sets the draft and listener on a new instance before adding it.
 */
package xyz.fenvaria.messenger.fragment.drafts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import unnamed.DraftMenuClickListener
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.shared.data.MimeType
import xyz.fenvaria.messenger.shared.data.model.Draft
import xyz.fenvaria.messenger.shared.util.UiUtils

/**
 * Long-tap menu for one draft; each item's click (DraftMenuClickListener) tells the Listener and
 * closes the menu.
 */
class DraftLongTapMenuFragment : DialogFragment(R.layout.fragment_long_tap_menu_drafts) {

    /**
     * This is an empty Draft until showForMessage sets the real one, and onViewCreated reads its
     * mime type.
     */
    private var draft = Draft()
    private var listener: Listener? = null

    interface Listener {
        fun copyText()
        fun share()
        fun forward()
        fun viewDetails()
        fun save()
        fun delete()
        fun selectMultiple()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.PulseTheme_AlertDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // The menu is 340 dp wide, converted to pixels for this screen, and its height follows
            // the content. The clear window background leaves only the layout's own drawing
            // visible.
            setLayout(UiUtils.dpToPx(requireContext(), 340), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isImage = MimeType.isStaticImage(draft.mimeType)
        // copy_text and save are switched in opposite directions by the same check, so exactly one
        // of them shows.
        view.findViewById<View>(R.id.copy_text)!!.visibility = if (isImage) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.save)!!.visibility = if (isImage) View.VISIBLE else View.GONE

        view.findViewById<View>(R.id.copy_text)!!.setOnClickListener(DraftMenuClickListener(this, 0))
        view.findViewById<View>(R.id.share)!!.setOnClickListener(DraftMenuClickListener(this, 1))
        view.findViewById<View>(R.id.delete)!!.setOnClickListener(DraftMenuClickListener(this, 2))
        view.findViewById<View>(R.id.view_details)!!.setOnClickListener(DraftMenuClickListener(this, 3))
        view.findViewById<View>(R.id.forward)!!.setOnClickListener(DraftMenuClickListener(this, 4))
        view.findViewById<View>(R.id.select_all)!!.setOnClickListener(DraftMenuClickListener(this, 5))
        // save is wired straight to act instead of going through DraftMenuClickListener.
        view.findViewById<View>(R.id.save)!!.setOnClickListener { act { it.save() } }
    }

    private fun act(action: (Listener) -> Unit) {
        // When there is no listener, as after onDestroy, a click only closes the menu.
        // dismissAllowingStateLoss lets the menu close even after state has been saved.
        listener?.let(action)
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is dropped so the menu keeps no reference to its caller once it is
        // destroyed.
        listener = null
    }

    companion object {
        private const val TAG = "LongTapMenu"

        // The item handlers that DraftMenuClickListener calls, by its types 0 to 5.
        @JvmStatic fun k(fragment: DraftLongTapMenuFragment, view: View) = fragment.act { it.copyText() }
        @JvmStatic fun l(fragment: DraftLongTapMenuFragment, view: View) = fragment.act { it.share() }
        @JvmStatic fun g(fragment: DraftLongTapMenuFragment, view: View) = fragment.act { it.delete() }
        @JvmStatic fun h(fragment: DraftLongTapMenuFragment, view: View) = fragment.act { it.viewDetails() }
        @JvmStatic fun j(fragment: DraftLongTapMenuFragment, view: View) = fragment.act { it.forward() }
        @JvmStatic fun i(fragment: DraftLongTapMenuFragment, view: View) = fragment.act { it.selectMultiple() }

        fun showForMessage(activity: FragmentActivity, draft: Draft, listener: Listener) {
            val fragment = DraftLongTapMenuFragment()
            fragment.draft = draft
            fragment.listener = listener
            // The fragment is added by tag with no container. commitAllowingStateLoss lets the
            // menu appear even after the activity has saved its state.
            activity.supportFragmentManager.beginTransaction().add(0, fragment, TAG).commitAllowingStateLoss()
        }
    }
}
