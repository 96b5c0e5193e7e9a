/*
 * Wraps one of two FolderManagementFragment actions as a Function0 chosen by kind. Kind 0 runs
 * runOnStartUpgrade, any other kind runs runOnClickRefresh, and the action's result is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import xyz.fenvaria.messenger.fragment.folders.FolderManagementFragment;

public final class FolderActionFunction implements Function0 {
    public final int kind;
    public final FolderManagementFragment fragment;

    public FolderActionFunction(FolderManagementFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FolderManagementFragment fragment = this.fragment;
        // Both actions are static and receive the stored fragment as their argument.
        switch (kind) {
            case 0:
                return FolderManagementFragment.runOnStartUpgrade(fragment);
            default:
                return FolderManagementFragment.runOnClickRefresh(fragment);
        }
    }
}
