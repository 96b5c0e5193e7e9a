/*
 * Hands out PooledMessage wrappers, reusing ones from the static POOL when present. Posting and
 * empty messages are forwarded to a single Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessagePool {
    // Recycled message wrappers, shared by all pools.
    public static final ArrayList POOL = new ArrayList(50);
    public final Handler handler;

    public MessagePool(Handler handler) {
        this.handler = handler;
    }

    public static PooledMessage obtain() {
        ArrayList pool = POOL;
        synchronized(pool) {
            // Takes the last entry under the list's lock, or creates a new wrapper when the list
            // is empty.
            PooledMessage pooled = pool.isEmpty() ? new PooledMessage() : (PooledMessage)pool.remove(pool.size() - 1);
            return pooled;
        }
    }

    public final PooledMessage obtainMessage(int what, Object obj) {
        PooledMessage pooled = obtain();
        // The wrapper's message is replaced by a fresh handler message on every call.
        pooled.message = this.handler.obtainMessage(what, obj);
        return pooled;
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    public final void sendEmpty(int what) {
        this.handler.sendEmptyMessage(what);
    }
}
