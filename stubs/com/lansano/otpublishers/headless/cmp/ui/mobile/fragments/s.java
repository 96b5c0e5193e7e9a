// Stands in for the consent SDK's IAB vendor detail screen, as its toggle click handler (r) sees
// it: the vendor id (O), the two toggles and the UI event listener (a0).
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.lansano.otpublishers.headless.Internal.Event.UiEventHandler;

public class s extends Fragment {
    public String O;
    public SwitchCompat vdConsentToggle;
    public SwitchCompat vdLIToggle;
    public UiEventHandler a0;
}
