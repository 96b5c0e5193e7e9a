/*
 * Runs a deferred call on a B target with a map: type 0 calls B.d, and any other type calls B.c,
 * each with the same target and map.
 */
package unnamed;

import com.ironsource.B;

import java.util.Map;

public final class MapDispatchRunnable implements Runnable {
    public final int type;
    public final B target;
    public final Map values;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                B.d(this.target, this.values);
                return;
            default:
                B.c(this.target, this.values);
                return;
        }
    }

    public MapDispatchRunnable(B b, Map map, int n) {
        this.type = n;
        this.target = b;
        this.values = map;
    }
}
