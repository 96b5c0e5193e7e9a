/*
 * Dialog click handler that forwards each click, along with its context, folder and callback, to
 * one of two FolderUtils handlers. kind 0 selects the primary handler, and any other value selects
 * the secondary one.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import xyz.fenvaria.messenger.shared.data.model.Folder;
import xyz.fenvaria.messenger.utils.FolderUtils;

public final class FolderDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final Folder folder;
    /**
     * Passed on unchanged, so any call to it happens inside the FolderUtils handler.
     */
    public final Function0 callback;
    public final int kind;

    public FolderDialogClickListener(Context context, Folder folder, Function0 callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.folder = folder;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (kind != 0) {
            FolderUtils.onSecondaryFolderDialogClick(context, folder, callback, dialogInterface, i);
        } else {
            FolderUtils.onPrimaryFolderDialogClick(context, folder, callback, dialogInterface, i);
        }
    }
}
