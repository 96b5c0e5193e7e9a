/*
 * Routes a preference click to one of three static handlers on the settings fragment, chosen by
 * the action code given at construction.
 */
package unnamed;

import android.preference.Preference;

import xyz.fenvaria.messenger.fragment.settings.FeatureSettingsFragment;

public final class FeatureSettingsClickListener implements Preference.OnPreferenceClickListener {

    public final int action;
    public final FeatureSettingsFragment fragment;

    public FeatureSettingsClickListener(FeatureSettingsFragment featureSettingsFragment, int i) {
        this.action = i;
        this.fragment = featureSettingsFragment;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        // Actions 0 and 1 select the first two handlers. Every other value, negatives included,
        // falls to the third. The handler's boolean is returned as the click result.
        switch (this.action) {
            case 0:
                return FeatureSettingsFragment.handleFirstPreferenceClick(this.fragment, preference);
            case 1:
                return FeatureSettingsFragment.handleSecondPreferenceClick(this.fragment, preference);
            default:
                return FeatureSettingsFragment.handleThirdPreferenceClick(this.fragment, preference);
        }
    }
}
