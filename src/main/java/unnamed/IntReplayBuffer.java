/*
 * Replay buffer of ints whose newest value can be read, or bumped, under the object's own lock.
 */
package unnamed;

public final class IntReplayBuffer extends ld5 implements lm5 {
    @Override
    public final Object getValue() {
        synchronized (this) {
            Object[] objectBuffer = this.i;
            objectBuffer.getClass();
            // Newest slot index, derived from j, l and o(). The mask wraps it into the array,
            // which assumes a power-of-two length.
            int tailIndex = (int) (j + (int) (o() + l - j) - 1);
            return ((Number) objectBuffer[(objectBuffer.length - 1) & tailIndex]).intValue();
        }
    }

    public final void addToLast(int delta) {
        synchronized (this) {
            Object[] objectBuffer = this.i;
            objectBuffer.getClass();
            Number existing = (Number) objectBuffer[(objectBuffer.length - 1) & (int) (j + (int) (o() + l - j) - 1)];
            // The read and the write share one lock, so if the last value is 5, addToLast(3) hands
            // 8 to c().
            c(existing.intValue() + delta);
        }
    }

    public IntReplayBuffer(int replay, int bufferCapacity, g50 onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }
}
