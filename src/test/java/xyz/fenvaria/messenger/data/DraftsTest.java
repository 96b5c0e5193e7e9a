/*
 * UI tests for drafts in MessengerActivity. A stored draft shows in DraftListFragment with its
 * text and contact, and a tap starts an SMS compose intent carrying the number and text. A long
 * press opens the LongTapMenu, and confirming delete there removes the draft and leaves the empty
 * view. A second test routes every DraftLongTapMenuFragment item to a recording listener. A third
 * pins how DraftMultiSelectDelegate turns a draft into its content text.
 */
package xyz.fenvaria.messenger.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.adapter.draft.DraftMultiSelectDelegate;
import xyz.fenvaria.messenger.fragment.drafts.DraftListFragment;
import xyz.fenvaria.messenger.fragment.drafts.DraftLongTapMenuFragment;
import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.data.DataSource;
import xyz.fenvaria.messenger.shared.data.MimeType;
import xyz.fenvaria.messenger.shared.data.model.Conversation;
import xyz.fenvaria.messenger.shared.data.model.Draft;

@RunWith(RobolectricTestRunner.class)
public class DraftsTest {

    private MessengerActivity activity;

    @Before
    public void setUp() throws Exception {
        // Called before Screens.start so that the activity's startup already runs with the inline
        // executors.
        Screens.runExecutorsInLine();
        activity = Screens.start();
    }

    @Test
    public void storedDraftIsShownOpensItsConversationAndIsDeletedFromItsMenu() {
        Conversation conversation = new Conversation();
        conversation.setTitle("Ann");
        conversation.setPhoneNumbers("+15550001");
        Draft draft = new Draft();
        // The draft is tied to the id returned by the raw conversation insert, which lets the row
        // show that conversation's title, Ann.
        draft.setConversationId(DataSource.INSTANCE.database(activity)
                .insert(Conversation.TABLE, null, conversation.toContentValues()));
        draft.setData("see you at 8");
        draft.setMimeType(MimeType.TEXT_PLAIN);
        draft.setTimestamp(System.currentTimeMillis());
        long id = DataSource.INSTANCE.insertDraft(activity, draft);

        Screens.show(activity, new DraftListFragment());
        // Screens.layOut returns the list after laying it out, so position 0 has a holder to read.
        RecyclerView list = Screens.layOut(activity.findViewById(R.id.message_list));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        TextView text = row.findViewById(R.id.message);
        assertEquals("see you at 8", text.getText().toString());
        assertEquals("Ann", ((TextView) row.findViewById(R.id.contact)).getText().toString());

        text.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, opened.getAction());
        // The number is percent-encoded in the smsto URI, with + written as %2B; the draft text
        // travels in the sms_body extra.
        assertEquals("smsto:%2B15550001", opened.getDataString());
        assertEquals("see you at 8", opened.getStringExtra("sms_body"));

        // The long press is consumed, so lifting the finger does not also open the conversation.
        assertTrue(text.performLongClick());
        Screens.idle();
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LongTapMenu");
        menu.requireView().findViewById(R.id.delete).performClick();
        Screens.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();

        assertEquals(null, DataSource.INSTANCE.getDraftById(activity, id));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void eachDraftMenuItemReachesItsHandlerAndCloses() {
        List<String> actions = new ArrayList<>();
        // Each callback appends its own name, so the final list shows both which handler ran and
        // in what order.
        DraftLongTapMenuFragment.Listener recorder = new DraftLongTapMenuFragment.Listener() {
            public void copyText() { actions.add("copyText"); }
            public void share() { actions.add("share"); }
            public void forward() { actions.add("forward"); }
            public void viewDetails() { actions.add("viewDetails"); }
            public void save() { actions.add("save"); }
            public void delete() { actions.add("delete"); }
            public void selectMultiple() { actions.add("selectMultiple"); }
        };
        // The menu is shown afresh in every round because each click is expected to dismiss it.
        // R.id.select_all is expected to reach selectMultiple, as the final list shows.
        for (int item : new int[] {R.id.copy_text, R.id.share, R.id.delete, R.id.view_details, R.id.forward, R.id.select_all, R.id.save}) {
            DraftLongTapMenuFragment.Companion.showForMessage(activity, new Draft(), recorder);
            Screens.idle();
            ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LongTapMenu"))
                    .requireView().findViewById(item).performClick();
            Screens.idle();
            assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("LongTapMenu"));
        }
        assertEquals(Arrays.asList("copyText", "share", "delete", "viewDetails", "forward", "selectMultiple", "save"), actions);
    }

    @Test
    public void draftContentIsItsTextOrTheLinkAndTitleOfItsPreview() {
        Draft video = new Draft();
        video.setMimeType(MimeType.MEDIA_YOUTUBE_V2);
        video.setData("{\"url\":\"https://youtu.be/x\",\"title\":\"Clip\"}");
        Draft brokenArticle = new Draft();
        brokenArticle.setMimeType(MimeType.MEDIA_ARTICLE);
        brokenArticle.setData("not json");
        Draft emptyMedia = new Draft();
        emptyMedia.setMimeType(MimeType.MEDIA_MAP);

        // A preview's JSON yields its url and title joined by a blank line. Unparseable JSON gives
        // an empty string, a media draft with no data gives null, and a null draft gives an empty
        // string.
        assertEquals("https://youtu.be/x\n\nClip", DraftMultiSelectDelegate.Companion.getMessageContent(video));
        assertEquals("", DraftMultiSelectDelegate.Companion.getMessageContent(brokenArticle));
        assertEquals(null, DraftMultiSelectDelegate.Companion.getMessageContent(emptyMedia));
        assertEquals("", DraftMultiSelectDelegate.Companion.getMessageContent(null));
    }
}
