/*
 * Completion handler tied to an owner: a failure becomes a cancellation of the owner, and
 * completion cancels the stored handle on the owner's behalf.
 */
package unnamed;

public final class ChannelCloseHandler extends ChannelBase implements CloseableHandler {
  public final JobHandle cancelHandle;

  public ChannelCloseHandler(JobHandle cancelHandle) {
    this.cancelHandle = cancelHandle;
  }

  @Override
  public final boolean propagateFailure(Throwable th) {
    return getOwner().cancelWithCause(th);
  }

  @Override
  public final boolean handlesCancelling() {
    return true;
  }

  @Override
  public final void onComplete(Throwable th) {
    this.cancelHandle.cancelFrom(getOwner());
  }
}
