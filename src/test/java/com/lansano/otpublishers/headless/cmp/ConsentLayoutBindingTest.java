/*
 * Inflates two layouts under Robolectric and binds them with their generated binding classes. It
 * checks that nested bindings reach views with the expected fixed ids and that the root is the
 * inflated view itself. It also checks that binding fails with a NullPointerException naming the
 * resource of a required view once that view is removed.
 */
package com.lansano.otpublishers.headless.cmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.databinding.OtBannerContentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentLayoutBindingTest {

    @Test
    public void bannerLayoutBindsItsNumberedViewsAndNamesAMissingOne() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // Inflated with a null parent, standalone and without a container's layout params.
        View banner = LayoutInflater.from(activity).inflate(R.layout.layout_ot_cmp_banner, null);

        OtBannerContentBinding binding = OtBannerContentBinding.bind(banner);
        assertEquals(2131427683, binding.views.acceptButton.getId());
        assertEquals(2131427862, binding.views.cookiesSettingButton.getId());
        assertEquals(2131429038, binding.loadingIndicator.getId());
        // The same instance, not just an equal one.
        assertTrue(binding.getRoot() == banner);

        // Detaching the reject button leaves the layout without that id, so the next bind must
        // throw.
        View reject = banner.findViewById(R.id.btn_reject_cookies);
        ((ViewGroup) reject.getParent()).removeView(reject);
        try {
            OtBannerContentBinding.bind(banner);
            fail();
        } catch (NullPointerException missing) {
            // The message must end with the missing view's resource name.
            assertTrue(missing.getMessage().endsWith("id/btn_reject_cookies"));
        }
    }

    @Test
    public void vendorListLayoutBindsItsNumberedViews() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        View screen = LayoutInflater.from(activity).inflate(R.layout.fragment_ot_vendors_list, null);

        com.lansano.otpublishers.headless.databinding.FragmentOtVendorsListBinding binding =
                com.lansano.otpublishers.headless.databinding.FragmentOtVendorsListBinding.bind(screen);
        // The vendor list binding nests another binding, reached through its vendorsList field.
        assertEquals(2131427496, binding.vendorsList.allConsentSwitch.getId());
        assertEquals(2131429141, binding.vendorsList.vendorsList.getId());
        assertTrue(binding.getRoot() == screen);
    }
}
