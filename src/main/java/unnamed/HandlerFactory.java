/*
 * Shared factory that builds a Handler on the given looper and callback and wraps it in a
 * MessagePool.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public final MessagePool createHandler(Looper looper, Handler.Callback callback) {
        return new MessagePool(new Handler(looper, callback));
    }
}
