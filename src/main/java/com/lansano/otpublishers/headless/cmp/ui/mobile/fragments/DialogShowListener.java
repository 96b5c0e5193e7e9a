/*
 * Dismisses a dialog as soon as it is shown. The mode picks a switch branch, and every branch
 * calls dismiss on the shown dialog, including the default branch for modes other than 0 and 1.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int mode;

    public DialogShowListener(int i) {
        this.mode = i;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
