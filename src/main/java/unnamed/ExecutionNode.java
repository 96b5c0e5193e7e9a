/*
 * Singly linked node pairing a Runnable with the Executor to run it on; next is its only mutable
 * field. EMPTY is one shared instance whose runnable and executor are both null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutionNode {
    public static final ExecutionNode EMPTY = new ExecutionNode();
    public final Runnable runnable;
    public final Executor executor;
    public ExecutionNode next;

    public ExecutionNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }

    public ExecutionNode() {
        this.runnable = null;
        this.executor = null;
    }
}
