// Stands in for the consent SDK's dialog key listener of its bottom sheets (kinds 8, 10 filter
// sheets, 9 SDK list, 16 TV vendor filter, 18 TV category detail): the back key closes the sheet.
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final DialogFragment fragment;
    public final int kind;

    public DialogKeyListener(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            fragment.dismiss();
            return true;
        }
        return false;
    }
}
