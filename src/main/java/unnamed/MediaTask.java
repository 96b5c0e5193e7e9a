/*
 * Defers one of two static Lj calls until the Runnable is executed, passing the four stored
 * objects in constructor order. Kind 0 calls Lj.b and any other kind calls Lj.a.
 */
package unnamed;

import com.inmobi.media.Ej;
import com.inmobi.media.Lj;
import com.inmobi.media.Mj;

public final class MediaTask implements Runnable {
    public final com.inmobi.media.yq context;
    public final com.inmobi.media.fk config;
    public final Mj callback;
    public final Ej listener;
    public final int kind;

    /**
     * The references are fixed at construction, but run sees whatever state those objects hold at
     * the moment it executes.
     */
    public MediaTask(com.inmobi.media.yq context, com.inmobi.media.fk config, Mj callback, Ej listener, int i) {
        this.kind = i;
        this.context = context;
        this.config = config;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The locals only copy the final fields, so both branches pass the same four
                // arguments in the same order.
                com.inmobi.media.yq ctx = this.context;
                com.inmobi.media.fk cfg = this.config;
                Mj call = this.callback;
                Ej response = this.listener;
                Lj.b(ctx, cfg, call, response);
                break;
            }
            default: {
                com.inmobi.media.yq ctx = this.context;
                com.inmobi.media.fk cfg = this.config;
                Mj call = this.callback;
                Ej response = this.listener;
                Lj.a(ctx, cfg, call, response);
                break;
            }
        }
    }
}
