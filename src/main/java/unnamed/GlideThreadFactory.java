/*
 * Creates named threads. Each runs the given task wrapped in a DeferredTask2 that also holds this
 * factory, and its name joins the prefix with a running counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final AtomicInteger threadCount = new AtomicInteger();
    public final boolean daemon;

    public GlideThreadFactory(GlideOptions glideOptions, String namePrefix, boolean daemon) {
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new GlideThread(new DeferredTask2(this, runnable, false, 8));
        // getAndIncrement keeps numbering unique across threads, so prefix "source" gives
        // glide-source-thread-0, then glide-source-thread-1.
        thread.setName("glide-" + namePrefix + "-thread-" + threadCount.getAndIncrement());
        return thread;
    }
}
