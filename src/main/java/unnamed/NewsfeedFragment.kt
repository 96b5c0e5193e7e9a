/*
 * Shows one placement's promos in a dialog. newInstance stores the placement in the arguments, and
 * onViewCreated builds the list from the SDK's promos for it. Dismissal reports an event, and the
 * SDK is looked up from the context each time rather than held.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torverel.trumpet.R

/** The Trumpet newsfeed: the promos of one placement in a list over the current screen. */
class NewsfeedFragment : DialogFragment() {

    companion object {
        const val TAG = "trumpet_newsfeed"
        private const val ARG_PLACEMENT = "placement"

        fun newInstance(placement: String) = NewsfeedFragment().apply {
            // Arguments survive the fragment being recreated, which a constructor parameter would
            // not.
            arguments = Bundle().apply { putString(ARG_PLACEMENT, placement) }
        }
    }

    /**
     * requireArguments throws if the fragment was created without arguments; a missing placement
     * reads as empty.
     */
    val placement: String
        get() = requireArguments().getString(ARG_PLACEMENT).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.view_trumpet_newsfeed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val sdk = TrumpetSdk.from(requireContext()).sdk
        val promos = sdk.promosFor(placement)
        view.findViewById<TextView>(R.id.trumpet_newsfeed_title)!!.text = sdk.config.carouselTitle.text
        val list = view.findViewById<RecyclerView>(R.id.trumpet_newsfeed_list)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = CarouselAdapter(placement, null, CellSize.LARGE, LayoutType.NEWSFEED).apply { setPromos(promos, sdk.adsProvider) }
        // With no promos the empty view shows and NEWSFEED_EMPTY is sent. With any promos it is
        // hidden and NEWSFEED_DISPLAYED is sent.
        view.findViewById<View>(R.id.trumpet_newsfeed_empty)!!.visibility =
            if (promos.isEmpty()) View.VISIBLE else View.GONE
        sdk.notifyEvent(if (promos.isEmpty()) TrumpetEvent.NEWSFEED_EMPTY else TrumpetEvent.NEWSFEED_DISPLAYED)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // After detach the context is null, and the dismissal event is skipped.
        context?.let { TrumpetSdk.from(it).sdk.notifyEvent(TrumpetEvent.NEWSFEED_DISMISSED) }
    }
}
