/*
 * Robolectric tests for PurposeListAdapter. The first test builds purpose rows from the SDK's
 * purpose groups after an accept-all save, binds them in a RecyclerView, then checks the switches,
 * the row-click callback and the consent stored after a confirm save. The second test rebinds a
 * single row from an always-active purpose to a rejectable one and checks that its switch can be
 * used again. Both tests call layOut by hand, because the RecyclerView creates row views only
 * during a measure and layout pass.
 */
package com.lansano.otpublishers.headless.cmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.BannerData;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeItem;
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.ConsentState;
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.PurposeListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurposeListAdapterTest {

    @Test
    public void purposesAfterAcceptAllAreOnAndTurningOneOffIsSaved() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(activity);
        // Saving an accept-all first means every group that is not always active reads 1 from
        // getPurposeConsentLocal, so the loop below maps those groups to APPROVE.
        sdk.saveConsent("Banner - Allow All");

        List<PurposeItem> items = new ArrayList<>();
        JSONArray groups = sdk.getPurposes();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            String id = group.optString("CustomGroupId");
            // A Status of "always active" takes precedence over stored consent; otherwise a local
            // value of 1 gives APPROVE and any other value gives REJECT.
            ConsentState state = "always active".equals(group.optString("Status")) ? ConsentState.ALWAYS_ACTIVE
                    : sdk.getPurposeConsentLocal(id) == 1 ? ConsentState.APPROVE : ConsentState.REJECT;
            items.add(new PurposeItem(id, group.optString("GroupName"), state));
        }
        // A one-element array lets the lambda record the clicked item, because a local captured by
        // a lambda must be effectively final.
        PurposeItem[] clicked = new PurposeItem[1];
        // The one-argument lambda receives row clicks and the two-argument lambda receives switch
        // changes; the switch lambda writes straight to the SDK, and the final assertions read
        // that value back after a confirm save.
        PurposeListAdapter adapter = new PurposeListAdapter(new BannerData(), null, true,
                item -> clicked[0] = item,
                (item, consented) -> sdk.updatePurposeConsent(item.id, consented));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.submitList(items);
        // Without this pass getChildAt returns null, because no row views have been created yet.
        layOut(list);

        // Expects getPurposes to have returned five groups, one row each.
        assertEquals(5, adapter.getItemCount());
        SwitchCompat necessary = list.getChildAt(0).findViewById(R.id.summary_item_switch);
        assertTrue(necessary.isChecked());
        // The first row is expected to be always active, so its switch is checked but disabled and
        // cannot be turned off.
        assertFalse(necessary.isEnabled());
        View targeting = list.getChildAt(3);
        assertEquals("Targeting", ((TextView) targeting.findViewById(R.id.ot_purpose_title)).getText().toString());
        SwitchCompat targetingSwitch = targeting.findViewById(R.id.summary_item_switch);
        assertTrue(targetingSwitch.isChecked());
        assertEquals(View.GONE, list.getChildAt(4).findViewById(R.id.ot_purpose_container).getVisibility());

        // Clicking the switch unchecks Targeting through the adapter's switch callback; clicking
        // the row's container is a separate action that fires the row-click callback.
        targetingSwitch.performClick();
        targeting.findViewById(R.id.ot_purpose_container).performClick();
        // The switch change is only local until this save; the assertions below read the saved
        // status for each group.
        sdk.saveConsent("Preference Center - Confirm");

        assertSame(items.get(3), clicked[0]);
        // C0004 is expected to be the Targeting group switched off above, while C0002 keeps the
        // accept-all value.
        assertEquals(0, sdk.getConsentStatusForGroupId("C0004"));
        assertEquals(1, sdk.getConsentStatusForGroupId("C0002"));
        // A fresh SDK instance reads C0001 from storage, which shows the save outlives the
        // instance that made it.
        assertEquals(1, new OTPublishersHeadlessSDK(activity).getConsentStatusForGroupId("C0001"));
    }

    @Test
    public void rowsReboundFromAnAlwaysActiveRowCanBeToggled() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        PurposeListAdapter adapter = new PurposeListAdapter(new BannerData(), null, true, item -> { }, (item, consented) -> { });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        List<PurposeItem> items = new ArrayList<>();
        items.add(new PurposeItem("C0001", "Necessary", ConsentState.ALWAYS_ACTIVE));
        adapter.submitList(items);
        layOut(list);

        // The same list object is resubmitted with its only entry replaced; the test expects the
        // existing row to show the new item after the next layout.
        items.set(0, new PurposeItem("C0002", "Performance", ConsentState.REJECT));
        adapter.submitList(items);
        layOut(list);

        SwitchCompat performance = list.getChildAt(0).findViewById(R.id.summary_item_switch);
        assertTrue(performance.isEnabled());
        assertEquals(1F, performance.getAlpha(), 0F);
    }

    /**
     * A fixed exact size of 1080x1920 makes measure and layout create row views without depending
     * on the window's size.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
