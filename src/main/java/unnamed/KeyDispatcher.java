/*
 * Key listener with two behaviours chosen by kind. Kind 0 forwards key-down events from a
 * SeekBarPreference to the view held in the preference's g. Any other kind turns the release of a
 * confirm key into performClick on the target. The constructor takes target before kind.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

public final class KeyDispatcher implements View.OnKeyListener {
    public final int kind;
    public final Object target;
    public KeyDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0:
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                SeekBarPreference preference = (SeekBarPreference) target;
                // When i is false, DPAD left and right return false. DPAD center and Enter never
                // reach the view, while a key such as DPAD_UP is forwarded.
                if ((preference.i || (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT))
                        && keyCode != KeyEvent.KEYCODE_DPAD_CENTER
                        && keyCode != KeyEvent.KEYCODE_ENTER) {
                    View seekBar = preference.g;
                    if (seekBar == null) {
                        Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
                        return false;
                    }
                    return seekBar.onKeyDown(keyCode, event);
                }
                return false;
            default:
                boolean handled;
                // Only the key release triggers the click; the matching key-down returns false and
                // is left to other handling.
                if (event.getAction() == KeyEvent.ACTION_UP
                        && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                        || keyCode == KeyEvent.KEYCODE_SPACE
                        || keyCode == KeyEvent.KEYCODE_ENTER
                        || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                    ((ClickTarget) target).performClick();
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
