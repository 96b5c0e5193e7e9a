/*
 * Shows the user's folders in a list where they can be created, edited and dragged into a new
 * order, and hosts a banner ad that can open the upgrade screen. refreshFolders loads the folders
 * on the disk executor and applies the saved ordering from FolderSortUtils. It then switches to
 * the main thread to build a new FoldersAdapter and an ItemTouchHelper tied to it. The fragment
 * acts as the adapter's click and reorder listener and also as its drag starter. A press on a
 * row's handle goes through requestDrag to the helper. Each move then ends in onFoldersReordered,
 * which saves the order and clears the cached drawer folders.
 */
package xyz.fenvaria.messenger.fragment.folders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import xyz.fenvaria.messenger.R
import xyz.fenvaria.messenger.activity.MessengerActivity
import xyz.fenvaria.messenger.adapter.dragdrop.FolderMoveCallback
import xyz.fenvaria.messenger.premium.PremiumHelper
import xyz.fenvaria.messenger.shared.ads.BannerAdView
import xyz.fenvaria.messenger.shared.data.DataSource
import xyz.fenvaria.messenger.shared.data.model.Folder
import xyz.fenvaria.messenger.shared.util.AppExecutors
import xyz.fenvaria.messenger.shared.util.DrawerItemHelper
import xyz.fenvaria.messenger.shared.util.FolderSortUtils
import xyz.fenvaria.messenger.utils.FolderUtils

class FolderManagementFragment : Fragment(), FoldersActionListener, FoldersAdapter.StartDragListener {

    private var adapter: FoldersAdapter? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * Replaced on every refresh. It stays null until the first load reaches the main thread, so
     * requestDrag does nothing before then.
     */
    private var touchHelper: ItemTouchHelper? = null
    private lateinit var bannerAdView: BannerAdView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_folders_management, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.recyclerView)
        bannerAdView = view.findViewById(R.id.bannerAdView)

        recyclerView.layoutManager = LinearLayoutManager(activity)

        // The new folder only shows up after the dialog's callback reloads the list.
        view.findViewById<View>(R.id.layoutCreateFolder).setOnClickListener {
            FolderUtils.promptCreateNewFolder(activity!!) {
                refreshFolders()
            }
        }

        refreshFolders()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the setup in onStart. The ad view belongs to this view, so it is released along
        // with it.
        bannerAdView.destroy()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start. A click opens the upgrade screen only when the host is a
        // MessengerActivity.
        bannerAdView.setup {
            (activity as? MessengerActivity)?.let { PremiumHelper.openUpgrade(it) }
        }
    }

    /**
     * The adapter calls this after each single move, passing its own list in the new order. Saving
     * runs on the disk executor, and it is skipped if the fragment no longer has an activity.
     */
    override fun onFoldersReordered(folders: List<Folder>) {
        AppExecutors.INSTANCE?.diskIO?.execute {
            val a = activity ?: return@execute

            FolderSortUtils.saveOrdering(a, folders)
            // drop the cached drawer folders so the new order is picked up
            DrawerItemHelper.folders = null

            (activity as? MessengerActivity)?.refreshDrawer()
        }
    }

    override fun onClick(folder: Folder) {
        val a = activity ?: return

        FolderUtils.promptEditFolder(a, folder) {
            refreshFolders()
        }
    }

    override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper?.startDrag(viewHolder)
    }

    private fun refreshFolders() {
        AppExecutors.INSTANCE?.diskIO?.execute {
            // The application context is taken once and used for both reads, so they do not depend
            // on the activity while off the main thread.
            val a = activity?.applicationContext ?: return@execute

            val folders = DataSource.getFoldersAsList(a)
            val reordered = FolderSortUtils.getReorderedFolders(a, folders)

            AppExecutors.INSTANCE?.mainThread?.execute {
                if (isDetached) {
                    return@execute
                }

                // The adapter and its move callback are rebuilt together, so drags always reorder
                // the list that is currently shown.
                adapter = FoldersAdapter(reordered, this, this@FolderManagementFragment).also { adapter ->
                    val callback = FolderMoveCallback(adapter)
                    touchHelper = ItemTouchHelper(callback).also { helper ->
                        helper.attachToRecyclerView(recyclerView)
                    }
                }

                recyclerView.adapter = adapter
            }
        }
    }

}
