/*
 * Click listener for a SendDelayPicker. Action 0 passes the picker and the clicked view to the
 * static i method, and any other action passes them to k.
 */
package unnamed;

import android.view.View;

import xyz.fenvaria.messenger.shared.delay.SendDelayPicker;

public final class PickerClickListener implements View.OnClickListener {

    public final int action;
    public final SendDelayPicker picker;

    public PickerClickListener(final SendDelayPicker picker, int i) {
        this.action = i;
        this.picker = picker;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0:
                SendDelayPicker.i(this.picker, view);
                break;
            default:
                SendDelayPicker.k(this.picker, view);
                break;
        }
    }
}
