package xyz.fenvaria.messenger.fragment.drafts

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.shared.data.MimeType
import xyz.fenvaria.messenger.shared.data.model.Draft
import xyz.fenvaria.messenger.shared.util.UiUtils

/**
 * Long-tap menu for one draft; each item tells the Listener and closes the menu.
 */
class DraftLongTapMenuFragment : DialogFragment(R.layout.fragment_long_tap_menu_drafts) {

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
            setLayout(UiUtils.dpToPx(requireContext(), 340), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isImage = MimeType.isStaticImage(draft.mimeType)
        view.findViewById<View>(R.id.copy_text)!!.visibility = if (isImage) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.save)!!.visibility = if (isImage) View.VISIBLE else View.GONE

        item(view, R.id.copy_text) { it.copyText() }
        item(view, R.id.share) { it.share() }
        item(view, R.id.forward) { it.forward() }
        item(view, R.id.view_details) { it.viewDetails() }
        item(view, R.id.save) { it.save() }
        item(view, R.id.delete) { it.delete() }
        item(view, R.id.select_all) { it.selectMultiple() }
    }

    private fun item(view: View, id: Int, action: (Listener) -> Unit) {
        view.findViewById<View>(id)!!.setOnClickListener {
            listener?.let(action)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    companion object {
        private const val TAG = "LongTapMenu"

        fun showForMessage(activity: FragmentActivity, draft: Draft, listener: Listener) {
            val fragment = DraftLongTapMenuFragment()
            fragment.draft = draft
            fragment.listener = listener
            activity.supportFragmentManager.beginTransaction().add(0, fragment, TAG).commitAllowingStateLoss()
        }
    }
}
