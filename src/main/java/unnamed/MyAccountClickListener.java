/*
 * Routes an account-settings preference click to one of eleven static fragment handlers, chosen by
 * the action code fixed at construction.
 */
package unnamed;

import androidx.preference.Preference;

import xyz.fenvaria.messenger.fragment.settings.MyAccountFragment;

public final class MyAccountClickListener implements PreferenceClickCallback {

    public final int action;
    public final MyAccountFragment fragment;

    public MyAccountClickListener(MyAccountFragment myAccountFragment, int i) {
        this.action = i;
        this.fragment = myAccountFragment;
    }

    @Override // unnamed.PreferenceClickCallback
    public final boolean onPreferenceClick(Preference preference) {
        // Codes 0 to 9 pick handlers one to ten, and any other value, negatives included, picks
        // the eleventh. The handler's boolean is returned unchanged as the click result.
        switch (this.action) {
            case 0:
                return MyAccountFragment.handleFirstPreferenceClick(this.fragment, preference);
            case 1:
                return MyAccountFragment.handleSecondPreferenceClick(this.fragment, preference);
            case 2:
                return MyAccountFragment.handleThirdPreferenceClick(this.fragment, preference);
            case 3:
                return MyAccountFragment.handleFourthPreferenceClick(this.fragment, preference);
            case 4:
                return MyAccountFragment.handleFifthPreferenceClick(this.fragment, preference);
            case 5:
                return MyAccountFragment.handleSixthPreferenceClick(this.fragment, preference);
            case 6:
                return MyAccountFragment.handleSeventhPreferenceClick(this.fragment, preference);
            case 7:
                return MyAccountFragment.handleEighthPreferenceClick(this.fragment, preference);
            case 8:
                return MyAccountFragment.handleNinthPreferenceClick(this.fragment, preference);
            case 9:
                return MyAccountFragment.handleTenthPreferenceClick(this.fragment, preference);
            default:
                return MyAccountFragment.handleEleventhPreferenceClick(this.fragment, preference);
        }
    }
}
