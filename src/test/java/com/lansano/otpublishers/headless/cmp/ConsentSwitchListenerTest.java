/*
 * Drives the switch listener directly, using real SwitchCompat views in a hand-built holder, and
 * collects the adapter's reported events in a list. It checks the locally stored consent and
 * legit-interest values for one group and the events reported. It also checks that the group's
 * overall status reads -1.
 */
package com.lansano.otpublishers.headless.cmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.ConsentSwitchListener;
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.DetailsAdapter;
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.ParentViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UiEvent;

@RunWith(RobolectricTestRunner.class)
public class ConsentSwitchListenerTest {

    @Test
    public void detailSwitchesStoreConsentOrLegitInterestAndReportIt() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(activity);
        List<UiEvent> events = new ArrayList<>();
        // events::add puts every reported event into the list.
        DetailsAdapter adapter = new DetailsAdapter(activity, sdk, events::add);
        SwitchCompat consent = new SwitchCompat(activity);
        SwitchCompat li = new SwitchCompat(activity);
        ParentViewHolder holder = new ParentViewHolder(new View(activity), consent, li, new SwitchCompat(activity));
        // The group object carries only a groupId.
        JSONObject group = new JSONObject().put("groupId", "C0004");

        // The calls differ in their first argument, their switch and their group; the third passes
        // a group object with no groupId.
        new ConsentSwitchListener(0, holder, adapter, group).onCheckedChanged(consent, false);
        new ConsentSwitchListener(2, holder, adapter, group).onCheckedChanged(li, true);
        new ConsentSwitchListener(1, holder, adapter, new JSONObject()).onCheckedChanged(li, true);

        // Switching consent off stores 0 locally; switching legit interest on stores 1.
        assertEquals(0, sdk.getPurposeConsentLocal("C0004"));
        assertEquals(1, sdk.getPurposeLegitInterestLocal("C0004"));
        // Three switch changes must yield exactly two events.
        assertEquals(2, events.size());
        assertEquals(7, events.get(0).type);
        assertEquals(0, events.get(0).status);
        assertEquals(11, events.get(1).type);
        assertEquals("C0004", events.get(1).groupId);
        assertTrue(sdk.getConsentStatusForGroupId("C0004") == -1);
    }
}
