/*
 * Defers a call on a MyAccountFragment with a captured flag. Type 0 runs applyAccountState, and
 * any other type runs refreshAccountState.
 */
package unnamed;

import xyz.fenvaria.messenger.fragment.settings.MyAccountFragment;

public final class MyAccountRunnable implements Runnable {
    public final MyAccountFragment fragment;
    public final boolean location;
    public final int type;

    /**
     * i selects the action that run performs; location is passed unchanged to whichever static
     * method it calls.
     */
    public MyAccountRunnable(MyAccountFragment fragment, boolean location, int i) {
        this.type = i;
        this.fragment = fragment;
        this.location = location;
    }

    @Override
    public final void run() {
        MyAccountFragment myAccountFragment = this.fragment;
        boolean location = this.location;
        switch (this.type) {
            case 0:
                MyAccountFragment.applyAccountState(myAccountFragment, location);
                return;
            default:
                MyAccountFragment.refreshAccountState(myAccountFragment, location);
                return;
        }
    }
}
