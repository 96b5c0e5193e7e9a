/*
 * Routes a preference click to one of nine static handlers on GlobalSettingsFragment, chosen by
 * kind, and returns that handler's answer.
 */
package unnamed;

import android.preference.Preference;

import xyz.fenvaria.messenger.fragment.settings.GlobalSettingsFragment;

public final class SettingsClickListener implements Preference.OnPreferenceClickListener {
    /**
     * Values 0 to 7 select handlers one to eight; any other value, negatives included, selects the
     * ninth.
     */
    public final int kind;
    public final GlobalSettingsFragment fragment;

    public SettingsClickListener(GlobalSettingsFragment globalSettingsFragment, int kind) {
        this.kind = kind;
        this.fragment = globalSettingsFragment;
    }

    /**
     * The boolean comes straight from the handler; under the Android contract, true marks the
     * click as handled.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int i = this.kind;
        GlobalSettingsFragment globalSettingsFragment = this.fragment;
        switch (i) {
            case 0:
                // Each handler is static and receives the fragment explicitly, so this listener
                // holds nothing beyond the fragment and kind.
                return GlobalSettingsFragment.onFirstPreferenceClick(globalSettingsFragment, preference);
            case 1:
                return GlobalSettingsFragment.onSecondPreferenceClick(globalSettingsFragment, preference);
            case 2:
                return GlobalSettingsFragment.onThirdPreferenceClick(globalSettingsFragment, preference);
            case 3:
                return GlobalSettingsFragment.onFourthPreferenceClick(globalSettingsFragment, preference);
            case 4:
                return GlobalSettingsFragment.onFifthPreferenceClick(globalSettingsFragment, preference);
            case 5:
                return GlobalSettingsFragment.onSixthPreferenceClick(globalSettingsFragment, preference);
            case 6:
                return GlobalSettingsFragment.onSeventhPreferenceClick(globalSettingsFragment, preference);
            case 7:
                return GlobalSettingsFragment.onEighthPreferenceClick(globalSettingsFragment, preference);
            default:
                return GlobalSettingsFragment.onNinthPreferenceClick(globalSettingsFragment, preference);
        }
    }
}
