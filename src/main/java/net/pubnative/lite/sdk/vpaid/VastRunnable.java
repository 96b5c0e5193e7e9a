/*
 * Runs a static handlePostedRun with the two stored flags, choosing the receiver type by classId:
 * 0 casts target to VideoAdControllerVast, and any other value casts it to
 * VideoAdControllerVast$1.
 */
package net.pubnative.lite.sdk.vpaid;

public final class VastRunnable implements Runnable
{
    public final int classId;

    public final Object target;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public VastRunnable(final int classId, final Object target, final boolean firstFlag, final boolean secondFlag) {
        super();
        this.classId = classId;
        this.target = target;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void run() {
        // A target whose class does not match the branch picked here fails with ClassCastException
        // when run.
        switch (classId) {
            case 0: {
                VideoAdControllerVast.handlePostedRun((VideoAdControllerVast) this.target, this.firstFlag, this.secondFlag);
                break;
            }
            default:
                VideoAdControllerVast$1.handlePostedRun((VideoAdControllerVast$1) this.target, this.firstFlag, this.secondFlag);
        }
    }
}
