/*
 * Runnable that passes its y1 target to the static h method when action is 0, and to k for any
 * other action value.
 */
package unnamed;

import com.applovin.impl.y1;

public final class SwitchRunnable implements Runnable {

    public final int action;
    public final y1 target;

    public SwitchRunnable(final y1 target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0:
                y1.h(this.target);
                break;
            default:
                y1.k(this.target);
                break;
        }
    }
}
