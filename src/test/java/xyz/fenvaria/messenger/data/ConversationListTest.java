/*
 * Drives MessengerActivity with one TrumpetPromoServer running for the whole class. It checks
 * three things: conversation rows appear below a promo carousel, tapping a folder tab narrows them
 * to that folder, and the empty view shows once the conversation table is cleared. The helpers
 * write folders and conversations straight into the DataSource database. names() forces a layout
 * and reads the titles of the attached conversation rows.
 */
package xyz.fenvaria.messenger.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torverel.trumpet.server.TrumpetPromoServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.TrumpetSdk;
import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.adapter.view_holder.ConversationViewHolder;
import xyz.fenvaria.messenger.adapter.view_holder.TrumpetHolder;
import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.data.DataSource;
import xyz.fenvaria.messenger.shared.data.model.Conversation;
import xyz.fenvaria.messenger.shared.data.model.Folder;

@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {
    /**
     * Started in startServer before the first test and stopped in stopServer after the last, so
     * all tests in the class share one running server.
     */
    private static TrumpetPromoServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TrumpetPromoServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static long folder(Context context, String name) {
        Folder folder = new Folder();
        folder.setName(name);
        return DataSource.INSTANCE.insertFolder(context, folder);
    }

    /**
     * The age is subtracted from the current time, so a smaller age means a newer conversation.
     * With ages 1000, 2000 and 3000 ms, Alice is newest, and the expected order Alice, Bob, Carol
     * is newest first.
     */
    private static void conversation(Context context, String title, long folderId, long age) {
        Conversation conversation = new Conversation();
        conversation.setTitle(title);
        conversation.setSnippet("Hi from " + title);
        conversation.setTimestamp(System.currentTimeMillis() - age);
        conversation.setFolderId(folderId);
        DataSource.INSTANCE.database(context).insert(Conversation.TABLE, null, conversation.toContentValues());
    }

    /**
     * Only children whose holder is a ConversationViewHolder are kept, which skips the carousel
     * and folder-tab rows. Because it walks attached children, only rows that were laid out are
     * seen.
     */
    private static List<String> names(RecyclerView list) {
        Screens.layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (list.getChildViewHolder(row) instanceof ConversationViewHolder) {
                names.add(((TextView) row.findViewById(R.id.name)).getText().toString());
            }
        }
        return names;
    }

    @Test
    public void mainScreenListsConversationsUnderTheCarouselAndAFolderTabNarrowsThem() throws Exception {
        Screens.runExecutorsInLine();
        Context context = RuntimeEnvironment.getApplication();
        long work = folder(context, "Work");
        folder(context, "Family");
        conversation(context, "Alice", work, 1000);
        // Bob is given a folder id other than Work's, so the Work tab must hide him while the All
        // view still lists him.
        conversation(context, "Bob", work + 1, 2000);
        conversation(context, "Carol", work, 3000);

        MessengerActivity activity = Screens.start();
        // Polls up to 100 times at 50 ms, about five seconds in all, until the TrumpetSdk reports
        // promos. If none arrive the loop ends quietly and the carousel count check below fails
        // instead.
        for (int i = 0; i < 100 && TrumpetSdk.INSTANCE.getSdk().getPromos().isEmpty(); i++) {
            Thread.sleep(50);
        }
        Screens.idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Alice", "Bob", "Carol"), names(list));
        // Adapter position 0 is the carousel and position 1 the folder-tab row, as the casts and
        // lookups here assume.
        TrumpetHolder carousel = (TrumpetHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(1, carousel.getCarousel().adapter.getItemCount());

        LinearLayout tabs = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.folder_tabs);
        // Child 0 of the strip is the All tab, so child 1 is the first folder tab; the expected
        // Alice and Carol show it is Work.
        tabs.getChildAt(1).performClick();
        assertEquals(Arrays.asList("Alice", "Carol"), names(list));
        View emptyView = activity.findViewById(R.id.empty_view);
        assertEquals(View.GONE, emptyView.getVisibility());

        // Deleting every conversation and calling displayConversations again exercises the empty
        // state. Screens.idle lets the reload finish before the views are checked.
        DataSource.INSTANCE.database(context).delete(Conversation.TABLE, null, null);
        activity.displayConversations();
        Screens.idle();
        emptyView = activity.findViewById(R.id.empty_view);
        assertEquals(View.VISIBLE, emptyView.getVisibility());
        assertTrue(names(activity.findViewById(R.id.recycler_view)).isEmpty());
    }
}
