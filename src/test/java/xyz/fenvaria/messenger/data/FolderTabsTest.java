/*
 * Checks the tab strip that FolderTabsHolder builds from the folder-tabs layout and the
 * FolderSortUtils ordering. The strip holds an All tab, then the folders in saved order, then a
 * final create-folder tab. The selected tab is underlined, folders with unread conversations show
 * a dot, and taps reach the callback as Tab values. The second test pins the rule that folders
 * missing from the saved order come before the ordered ones.
 */
package xyz.fenvaria.messenger.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.adapter.view_holder.FolderTabsHolder;
import xyz.fenvaria.messenger.adapter.view_holder.Tab;
import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.data.DataSource;
import xyz.fenvaria.messenger.shared.data.model.Conversation;
import xyz.fenvaria.messenger.shared.data.model.Folder;
import xyz.fenvaria.messenger.shared.util.FolderSortUtils;

@RunWith(RobolectricTestRunner.class)
public class FolderTabsTest {

    private MessengerActivity activity;

    @Before
    public void setUp() throws Exception {
        Screens.runExecutorsInLine();
        activity = Screens.start();
    }

    private Folder folder(String name) {
        Folder folder = new Folder();
        folder.setName(name);
        DataSource.INSTANCE.insertFolder(activity, folder);
        return folder;
    }

    private static String text(View tab) {
        return ((TextView) tab.findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void tabsShowFoldersInSavedOrderWithUnreadDotAndReportTaps() {
        Folder work = folder("Work");
        Folder family = folder("Family");
        FolderSortUtils.INSTANCE.saveOrdering(activity, Arrays.asList(family, work));
        Conversation unread = new Conversation();
        unread.setRead(false);
        unread.setFolderId(work.getId());
        DataSource.INSTANCE.database(activity).insert(Conversation.TABLE, null, unread.toContentValues());

        View view = LayoutInflater.from(activity).inflate(R.layout.conversation_list_folder_tabs, null);
        List<Tab> tapped = new ArrayList<>();
        // The third argument receives each tapped Tab and is recorded here in a list; Tab.All is
        // passed as the starting selection.
        FolderTabsHolder holder = new FolderTabsHolder(view, null, tapped::add, Tab.All.INSTANCE);
        // Refreshing with Family's tab selects Family, which the underline check below confirms.
        holder.refresh(new Tab.FolderTab(family.getId()));

        LinearLayout tabs = view.findViewById(R.id.folder_tabs);
        // Four children: All, Family, Work, and the create-folder tab at the end, which reports
        // Tab.CreateFolder.
        assertEquals(4, tabs.getChildCount());
        assertEquals(activity.getString(R.string.all), text(tabs.getChildAt(0)));
        assertEquals("Family", text(tabs.getChildAt(1)));
        assertEquals("Work", text(tabs.getChildAt(2)));
        assertTrue(((TextView) tabs.getChildAt(1).findViewById(R.id.text)).getPaint().isUnderlineText());
        assertEquals(View.GONE, tabs.getChildAt(1).findViewById(R.id.unread_dot).getVisibility());
        // Only Work holds the unread conversation, so only Work's dot is visible.
        assertEquals(View.VISIBLE, tabs.getChildAt(2).findViewById(R.id.unread_dot).getVisibility());

        tabs.getChildAt(2).performClick();
        tabs.getChildAt(3).performClick();
        assertEquals(Arrays.asList(new Tab.FolderTab(work.getId()), Tab.CreateFolder.INSTANCE), tapped);
    }

    @Test
    public void foldersMissingFromTheSavedOrderComeFirst() {
        Folder a = folder("A");
        Folder b = folder("B");
        Folder c = folder("C");
        // B is missing from the saved order and is placed first, followed by C then A in saved
        // order. So the input A, B, C yields B, C, A.
        FolderSortUtils.INSTANCE.saveOrdering(activity, Arrays.asList(c, a));

        List<Folder> sorted = FolderSortUtils.INSTANCE.getReorderedFolders(activity, Arrays.asList(a, b, c));
        assertEquals(Arrays.asList(b, c, a), sorted);
    }
}
