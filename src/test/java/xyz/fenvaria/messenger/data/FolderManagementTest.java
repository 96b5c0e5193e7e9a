/*
 * Drives FolderManagementFragment inside MessengerActivity. Folders are listed in the order
 * FolderSortUtils saved, and a drag through FoldersAdapter.onRowMoved saves a new order that the
 * navigation drawer also follows. The tap prompt renames a folder and files a conversation into
 * it. The second test deletes a folder from the prompt and expects its conversation to remain with
 * no folder; it also checks that the banner's close button starts PurchaseActivity.
 */
package xyz.fenvaria.messenger.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.android.billingclient.api.StandInPlayStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.fragment.folders.FolderManagementFragment;
import xyz.fenvaria.messenger.fragment.folders.FoldersAdapter;
import xyz.fenvaria.messenger.premium.PurchaseActivity;
import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.data.DataSource;
import xyz.fenvaria.messenger.shared.data.model.Conversation;
import xyz.fenvaria.messenger.shared.data.model.Folder;
import xyz.fenvaria.messenger.shared.util.DrawerItemHelper;
import xyz.fenvaria.messenger.shared.util.FolderSortUtils;

@RunWith(RobolectricTestRunner.class)
public class FolderManagementTest {

    private MessengerActivity activity;

    @Before
    public void setUp() throws Exception {
        // The store stand-in lives once per process: no purchase from an earlier test makes this user premium.
        StandInPlayStore.reset();
        Screens.runExecutorsInLine();
        // DrawerItemHelper.INSTANCE lives across tests, so its folders are cleared before the
        // activity starts and builds the drawer.
        DrawerItemHelper.INSTANCE.setFolders(null);
        activity = Screens.start();
        Screens.idle();
    }

    /**
     * Returns the same Folder object that was inserted. Later code reads getId from it, so
     * insertFolder is expected to set the id on that object.
     */
    private Folder folder(String name) {
        Folder folder = new Folder();
        folder.setName(name);
        DataSource.INSTANCE.insertFolder(activity, folder);
        return folder;
    }

    private static List<String> names(RecyclerView list) {
        Screens.layOut(list);
        List<String> names = new ArrayList<>();
        // Walks every adapter position rather than attached children, so every folder row must be
        // laid out or findViewHolderForAdapterPosition returns null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text)).getText().toString());
        }
        return names;
    }

    @Test
    public void foldersShowInSavedOrderAreReorderedAndEditedThroughThePrompt() {
        Folder work = folder("Work");
        Folder family = folder("Family");
        // Saves Family ahead of Work, the reverse of insertion order, so the expected list proves
        // the screen follows the saved order.
        FolderSortUtils.INSTANCE.saveOrdering(activity, Arrays.asList(family, work));
        Conversation ann = new Conversation();
        ann.setTitle("Ann");
        long annId = DataSource.INSTANCE.database(activity).insert(Conversation.TABLE, null, ann.toContentValues());

        Screens.show(activity, new FolderManagementFragment());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("Family", "Work"), names(list));

        // A drag moves Family below Work, and the new order is saved.
        ((FoldersAdapter) list.getAdapter()).onRowMoved(0, 1);
        // Reading back through getReorderedFolders shows that onRowMoved(0, 1) saved the swapped
        // order, Work then Family.
        List<Folder> saved = FolderSortUtils.INSTANCE.getReorderedFolders(activity, DataSource.INSTANCE.getFoldersAsList(activity));
        assertEquals("Work", saved.get(0).getName());
        assertEquals("Family", saved.get(1).getName());

        // The drawer lists the folders in the new order, and tapping one marks it.
        Menu drawer = activity.binding.navigationView.getMenu();
        // The folders are expected as the last two drawer items, so their order is read from the
        // end of the menu.
        assertEquals("Work", drawer.getItem(drawer.size() - 2).getTitle().toString());
        assertEquals("Family", drawer.getItem(drawer.size() - 1).getTitle().toString());
        // Drawer item ids are the folder ids cast to int, which is how the Family item is found
        // and checked.
        assertTrue(drawer.performIdentifierAction((int) family.getId(), 0));
        assertTrue(drawer.findItem((int) family.getId()).isChecked());

        // A tap opens the edit prompt: rename Work and file Ann's conversation into it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.edit_text)).setText("Office");
        RecyclerView conversations = prompt.findViewById(R.id.conversation_list);
        // Ann is the only conversation, so position 0 of the prompt's list is hers; tapping it
        // marks her for this folder.
        Screens.layOut(conversations).findViewHolderForAdapterPosition(0).itemView.performClick();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();

        assertEquals(Arrays.asList("Office", "Family"), names(activity.findViewById(R.id.recyclerView)));
        // The rename keeps Work's id and changes only its name to Office, so Ann's folder id
        // equals work.getId().
        assertEquals(Long.valueOf(work.getId()), DataSource.INSTANCE.getConversation(activity, annId).getFolderId());
    }

    @Test
    public void deletingAFolderKeepsItsConversationsAndTheBannerCloseOpensTheUpgrade() {
        Folder work = folder("Work");
        Conversation ann = new Conversation();
        // Ann is filed under Work first, so the delete must clear her folder id rather than remove
        // her conversation.
        ann.setFolderId(work.getId());
        long annId = DataSource.INSTANCE.database(activity).insert(Conversation.TABLE, null, ann.toContentValues());

        Screens.show(activity, new FolderManagementFragment());
        RecyclerView list = Screens.layOut(activity.findViewById(R.id.recyclerView));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.idle();

        assertEquals(0, activity.<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount());
        assertNull(DataSource.INSTANCE.getConversation(activity, annId).getFolderId());

        // With the store reset in setUp, tapping the banner's close button is expected to start
        // PurchaseActivity.
        activity.findViewById(R.id.bannerAdView).findViewById(R.id.closeButton).performClick();
        Intent upgrade = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), upgrade.getComponent().getClassName());
    }
}
