// Stands in for the consent SDK's vendor list screen, as the first-commit code that reaches it
// sees it: a fragment of an activity.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import androidx.fragment.app.Fragment;

public class PreferenceFragment extends Fragment {
}
