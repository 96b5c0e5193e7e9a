package unnamed;

/** Possible states of a worker thread. */
public enum WorkerState {
    /**
     * Constants are in ordinal order; reordering changes ordinal() values.
     */
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED
}
