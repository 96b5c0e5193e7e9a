/*
 * Continuation frame for a suspending call in zzgdh: the saved fields hold values across a
 * suspension, and invokeSuspend stores the result and calls owner.i with this frame to resume.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgdh;

public final class CoroutineStateMachine extends Continuation3 {
    public final zzgdh owner;
    public int state;
    public Object savedResult;
    public long savedOffset;
    public Object savedValue;

    public CoroutineStateMachine(zzgdh zzgdhVar, Continuation3 continuation3) {
        super(continuation3);
        this.owner = zzgdhVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Mark the continuation as resumed before re-entering the owner.
        this.state |= Integer.MIN_VALUE;
        return this.owner.i(this);
    }
}
