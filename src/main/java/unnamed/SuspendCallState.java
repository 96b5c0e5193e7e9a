/*
 * Continuation frame for a suspending call on a zzgdh owner. Resuming stores the result, sets a
 * flag bit in label and re-enters owner.a with this frame.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgdh;

public final class SuspendCallState extends Continuation3 {
    public int label;
    public final zzgdh owner;
    public ContinuationFrame continuation;
    public Object result;

    public SuspendCallState(zzgdh owner, Continuation3 constructorCompletion) {
        super(constructorCompletion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the sign bit and keeps the low bits, so a label of 1 becomes 0x80000001, a
        // negative int.
        this.label |= 1 << 31;
        return this.owner.a(this);
    }
}
