/*
 * Checks the margins BlockedMessageListStylingHelper gives a row from its neighbours. Two messages
 * from one sender ten seconds apart join, with no margin between them, and a different sender
 * forty minutes away gets the gap. The same View and layout params are reused for each position,
 * so every setMargins call overwrites the previous margins.
 */
package xyz.fenvaria.messenger.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import xyz.fenvaria.messenger.fragment.blocked_messages.BlockedMessageListStylingHelper;
import xyz.fenvaria.messenger.shared.data.model.BlockedMessage;
import xyz.fenvaria.messenger.shared.util.DensityUtil;

@RunWith(RobolectricTestRunner.class)
public class BlockedMessageStylingTest {

    private static BlockedMessage message(String from, long timestamp) {
        BlockedMessage message = new BlockedMessage();
        message.setFrom(from);
        message.setTimestamp(timestamp);
        return message;
    }

    @Test
    public void rowsOfOneSenderCloseInTimeJoinAndANewSenderGetsAGap() {
        Context context = RuntimeEnvironment.getApplication();
        // The expected gap is whatever DensityUtil.toDp returns for 8 in this context.
        int eightDp = DensityUtil.INSTANCE.toDp(context, 8);
        long now = System.currentTimeMillis();
        // Rows 0 and 1 are from "a", ten seconds apart; row 2 is from "b", forty minutes from the
        // others.
        List<BlockedMessage> items = Arrays.asList(message("a", now - 60_000), message("a", now - 50_000),
                message("b", now - 40 * 60_000));
        BlockedMessageListStylingHelper helper = new BlockedMessageListStylingHelper(context);
        View row = new View(context);
        // These must be RecyclerView.LayoutParams, because the next line casts them to that type.
        row.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) row.getLayoutParams();

        helper.calculateAdjacentItems(items, 0).setMargins(row);
        assertEquals(eightDp, params.topMargin);
        // Row 0 has no bottom margin because the next row is from the same sender.
        assertEquals(0, params.bottomMargin);

        helper.calculateAdjacentItems(items, 1).setMargins(row);
        assertEquals(0, params.topMargin);
        // Row 1 keeps its bottom gap because the next row is from another sender.
        assertEquals(eightDp, params.bottomMargin);

        helper.calculateAdjacentItems(items, 2).setMargins(row);
        // Only the top margin is checked for the last row.
        assertEquals(eightDp, params.topMargin);
    }
}
