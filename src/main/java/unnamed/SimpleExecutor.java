/*
 * Executor whose behaviour depends on an integer mode. Most modes run the task inline on the
 * calling thread. Mode 2 starts a new thread, mode 3 posts to MainHandlerHolder's handler, and
 * mode 5 discards the task.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    public static final SimpleExecutor DIRECT = new SimpleExecutor(0);
    public static final SimpleExecutor CALLER = new SimpleExecutor(1);
    /**
     * IO_QUEUE uses mode 5, so execute never runs the tasks given to it.
     */
    public static final SimpleExecutor IO_QUEUE = new SimpleExecutor(5);
    public static final SimpleExecutor RUN_QUEUE = new SimpleExecutor(6);
    public static final SimpleExecutor SERIAL = new SimpleExecutor(7);
    /**
     * Mode 8 has no case of its own and reaches default, so MAIN runs tasks inline on the calling
     * thread.
     */
    public static final SimpleExecutor MAIN = new SimpleExecutor(8);
    public final int mode;

    public SimpleExecutor(int i) {
        this.mode = i;
    }

    private final void runInline(Runnable runnable) {
    }

    @Override
    public final void execute(Runnable runnable) {
        switch(this.mode) {
        case 0:
            runnable.run();
            break;
        case 1:
            runnable.run();
            break;
        // No shared instance uses modes 2 to 4; they are reached only through the public
        // constructor.
        case 2:
            new Thread(runnable).start();
            break;
        case 3:
            MainHandlerHolder.mainHandler().post(runnable);
            break;
        case 4:
            runnable.run();
            break;
        case 5:
            // This mode drops the task.
            break;
        case 6:
            runnable.run();
            break;
        case 7:
            runnable.run();
            break;
        default:
            runnable.run();
            break;
        }
    }
}
