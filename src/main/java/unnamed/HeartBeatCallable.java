/*
 * Callable that runs one of two static DefaultHeartBeatController helpers on the stored controller
 * and returns its result unchanged.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {

    public final int action;
    public final DefaultHeartBeatController controller;
    
    public HeartBeatCallable(final DefaultHeartBeatController controller, int i) {
        this.action = i;
        this.controller = controller;
    }
    
    @Override
    public Object call() {
        // Action 0 calls a; any other value, including negatives, calls d.
        switch(this.action) {
            case 0:
                return DefaultHeartBeatController.a(this.controller);
            default:
                return DefaultHeartBeatController.d(this.controller);
        }
    }
}
