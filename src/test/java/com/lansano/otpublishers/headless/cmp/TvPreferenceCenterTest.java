/*
 * Drives the TV consent screens under Robolectric. One test attaches PreferenceCenterTvFragment to
 * a bare FragmentActivity with an SDK, a no-op navigation callback and a no-op event handler,
 * reads the texts of its list rows, focuses one row and clicks the consent box in the details
 * pane. The other shows TvCategoryDetailFragment as a dialog with only a group model and JSON set.
 * Each step that changes views is followed by idling the main looper, so posted work has run
 * before the assertions read the views.
 */
package com.lansano.otpublishers.headless.cmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Event.ConsentEventHandler;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentGroupData;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.PreferenceCenterTvFragment;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvBannerCallback;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvCategoryDetailFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TvPreferenceCenterTest {

    @Test
    public void tvPreferenceCentreListsPurposesAndTickingConsentStoresIt() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(activity);
        PreferenceCenterTvFragment pc = new PreferenceCenterTvFragment();
        // The SDK, the navigation listener and the event handler are all assigned before the
        // fragment is committed, so they are already set when commitNow creates its views.
        pc.setSdk(sdk);
        pc.setNavigationListener(new TvBannerCallback() {
            @Override
            public void onNavigationEvent(int event) {
            }

            @Override
            public void onManagePreferences(boolean fromBanner) {
            }
        });
        pc.setEventHandler((ConsentEventHandler) event -> { });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pc).commitNow();
        // commitNow runs the fragment lifecycle at once, but work the fragment posts to the main
        // looper only runs once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = pc.getRecyclerView();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        // Only attached child views are read, so all five rows must be laid out. The order runs
        // from index 0 to 4, and index 2 is "Performance", the row that is focused next.
        assertEquals(List.of("Your Privacy", "Strictly Necessary", "Performance", "Functional", "Targeting"), rows);

        // Focusing the "Performance" row shows its details; ticking its consent box turns it on.
        list.getChildAt(2).requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        CheckBox consent = pc.getDetailsFragment().consentToggle;
        assertEquals("Performance", pc.getDetailsFragment().titleView.getText().toString());
        assertFalse(consent.isChecked());
        consent.performClick();
        // The value is read back through the SDK rather than from the box, so this checks that the
        // click wrote consent 1 for "C0002".
        assertEquals(1, sdk.getPurposeConsentLocal("C0002"));
    }

    @Test
    public void tvCategoryDetailShowsTheGroupDescriptionWhenNoBackgroundColourIsSet() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        TvCategoryDetailFragment detail = new TvCategoryDetailFragment();
        // The model is a fresh ConsentGroupData with only its title set, and the JSON carries only
        // a name and a description. No background colour is given anywhere, so the dialog must
        // build its texts from these alone.
        detail.setGroupModel(new ConsentGroupData());
        detail.getGroupModel().title = "Performance";
        detail.setGroupJson(new JSONObject().put("groupName", "Performance").put("groupDescription", "Counts visits."));
        detail.show(activity.getSupportFragmentManager(), "detail");
        // show commits the dialog fragment asynchronously, so the looper is idled before
        // tvCategoryName and tvCategoryDesc are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Performance", detail.tvCategoryName.getText().toString());
        assertEquals("Counts visits.", detail.tvCategoryDesc.getText().toString());
    }
}
