/*
 * Shows the stored blocked messages in a RecyclerView and hosts the adapter and the multi-select
 * delegate that act on them. After the layout is inflated, onViewCreated finds the list, empty
 * view and background, attaches the layout manager and a scroll listener, then calls loadMessages.
 * Loading reads the blocked messages on the disk IO executor and hands the list to applyMessages
 * on the main thread. applyMessages builds the adapter on the first result and shows the empty
 * view when nothing came back. Several IMessageListFragment methods are empty or return fixed
 * values here.
 */
package xyz.fenvaria.messenger.fragment.blocked_messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import unnamed.BlockedMessageListHost
import xyz.fenvaria.messenger.adapter.blocked_message.BlockedMessageListAdapter
import xyz.fenvaria.messenger.adapter.blocked_message.BlockedMessageMultiSelectDelegate
import xyz.fenvaria.messenger.fragment.message.load.WrapContentLinearLayoutManager
import xyz.fenvaria.messenger.shared.R
import xyz.fenvaria.messenger.shared.data.DataSource
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.data.model.BlockedMessage
import xyz.fenvaria.messenger.shared.shared_interfaces.IMessageListFragment
import xyz.fenvaria.messenger.shared.util.AppExecutors
import xyz.fenvaria.android.drag_dismiss.view.ElasticDragDismissFrameLayout

class BlockedMessageListFragment : Fragment(), BlockedMessageListHost, IMessageListFragment {

    val multiSelect by lazy { BlockedMessageMultiSelectDelegate(this) }
    /**
     * Built lazily because activity is only available once the fragment is attached; it is first
     * read in onViewCreated.
     */
    private val managerDelegate by lazy { WrapContentLinearLayoutManager(activity) }

    private val manager get() = managerDelegate

    private var adapter: BlockedMessageListAdapter? = null
    private var dragDismissFrameLayout: ElasticDragDismissFrameLayout? = null

    private var background: View? = null
    private var messageList: RecyclerView? = null
    private var emptyView: TextView? = null

    override fun getConversationId() = 0L

    fun isDragging(): Boolean = dragDismissFrameLayout?.isDragging ?: false

    override fun isScrolling() = isRecyclerScrolling()

    /**
     * Counts as scrolling whenever the list is not idle; before onViewCreated the list is null,
     * and a null scroll state also differs from idle, so this returns true.
     */
    fun isRecyclerScrolling(): Boolean {
        return messageList?.scrollState != RecyclerView.SCROLL_STATE_IDLE
    }

    override fun setDismissOnStartup() {
        // noop
    }

    override fun getFocusRootView(): View? {
        try {
            messageList?.let {
                return it.getChildAt(it.childCount - 1)
            }
        } catch (e: NullPointerException) {
        }

        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_blocked_message_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        background = view.findViewById(R.id.background)
        messageList = view.findViewById(R.id.message_list)
        emptyView = view.findViewById(R.id.empty_view)

        messageList?.layoutManager = manager
        messageList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Example: first visible position 10 with 5 rows on screen and 15 items in total
                // gives 10 + 5 >= 15, so the end of the list is in view.
                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount

                // Detect being at the very end
                if (manager.findFirstVisibleItemPosition() + visibleItemCount >= totalItemCount) {
                    adapter?.snackbar?.a(3)
                }
            }
        })

        loadMessages()
    }

    override fun loadMessages(addedNewMessage: Boolean) {
        loadMessages()
    }

    /**
     * If the fragment has no activity when the task runs, nothing is read and the list stays as it
     * was. Results go back to the main thread because applyMessages touches views.
     */
    override fun loadMessages() {
        AppExecutors.INSTANCE?.diskIO?.execute {
            activity?.let { activity ->
                val items = DataSource.getBlockedMessages(activity)

                AppExecutors.INSTANCE?.mainThread?.execute {
                    applyMessages(items)
                }
            }
        }
    }

    /**
     * Later calls reuse the same adapter and pass each new list to it through onMessagesAdded, so
     * the fade to full opacity runs only once, when the adapter is first attached.
     */
    private fun applyMessages(items: List<BlockedMessage>) {
        if (adapter == null) {
            adapter = BlockedMessageListAdapter(
                receivedColor = Settings.mainColorSet.color,
                accentColor = Settings.mainColorSet.colorAccent,
                listBackgroundColor = 0,
                fragment = this)

            adapter?.let {
                this@BlockedMessageListFragment.adapter = it
                messageList?.adapter = it

                messageList?.animate()?.withLayer()?.alpha(1f)?.setDuration(100)?.setStartDelay(0)?.setListener(null)
            }
        }

        adapter?.onMessagesAdded(items)


        // Checked on every load, so the empty view hides again once blocked messages appear.
        emptyView?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun setExtraMargin(startPadding: Int, endPadding: Int) {

    }

    override fun setConversationUpdateInfo(query: String) { }
    override fun setShouldPullDrafts(newShouldPullDrafts: Boolean) { }
}
