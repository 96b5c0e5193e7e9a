/*
 * Sets a shared AtomicBoolean to true when run; kind selects a branch, but each branch performs
 * the same set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetTask implements Runnable {
    public final int kind;
    public final AtomicBoolean flag;

    public FlagSetTask(AtomicBoolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The atomic set makes the new value visible to any thread that reads the same
                // AtomicBoolean.
                this.flag.set(true);
                return;
            }
            default: {
                this.flag.set(true);
                return;
            }
        }
    }
}
