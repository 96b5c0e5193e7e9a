// Stands in for the consent SDK's key listener that closes a consent dialog on Back.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DismissKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;

    public DismissKeyListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
