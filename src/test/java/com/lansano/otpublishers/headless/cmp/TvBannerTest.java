/*
 * Robolectric test of the TV consent banner fragment. It attaches TvBannerFragment2 with a
 * recording callback, checks the title, the order of the button column and which close views show,
 * then drives the three buttons by D-pad key and by accessibility click. The callback records each
 * call in order and saves an accept-all consent on event 11, so the final check shows the accept
 * button led to stored consent.
 */
package com.lansano.otpublishers.headless.cmp;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvBannerCallback;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvBannerFragment2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TvBannerTest {

    @Test
    public void tvBannerShowsConfiguredTextsAndButtonsAndReportsAcceptAll() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(activity);
        // Records callback calls in arrival order; the final assertion compares both the order and
        // the event numbers.
        List<String> actions = new ArrayList<>();
        TvBannerFragment2 banner = new TvBannerFragment2();
        banner.setCallback(new TvBannerCallback() {
            @Override
            public void onNavigationEvent(int event) {
                actions.add("event " + event);
                // Only event 11 saves consent here, so the C0004 check at the end passes only if
                // the accept button reports 11.
                if (event == 11) {
                    sdk.saveConsent("Banner - Allow All");
                }
            }

            @Override
            public void onManagePreferences(boolean fromBanner) {
                actions.add("preferences");
            }
        });
        // commitNow attaches the fragment synchronously, so requireView returns the created view
        // at once instead of throwing.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, banner).commitNow();
        View root = banner.requireView();

        assertEquals("We value your privacy", ((TextView) root.findViewById(R.id.tv_banner_title)).getText().toString());
        LinearLayout column = root.findViewById(R.id.linearButtonLayout);
        assertEquals("Accept All", ((Button) column.getChildAt(0)).getText().toString());
        assertEquals("Reject All", ((Button) column.getChildAt(1)).getText().toString());
        assertEquals("Show Purposes", ((Button) column.getChildAt(2)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.ftt_vl_btn_name).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.banner_btn_close_txt).getVisibility());

        // Only an ACTION_UP of DPAD_CENTER is dispatched, with no matching ACTION_DOWN; the test
        // expects that key alone to activate the button.
        banner.btnManagePrefTV.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        // Reject uses the accessibility click path instead of a key, so both input routes are
        // exercised.
        banner.btnRejectTV.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null);
        banner.btnAcceptTV.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));

        // Manage preferences reports through onManagePreferences rather than a numbered event,
        // which is why it appears as "preferences".
        assertEquals(List.of("preferences", "event 12", "event 11"), actions);
        assertEquals(1, sdk.getConsentStatusForGroupId("C0004"));
    }
}
