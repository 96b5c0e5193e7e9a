/*
 * A Timeline with zero windows and zero periods. Lookup by uid returns -1, and every index-based
 * accessor throws IndexOutOfBoundsException, since no index is valid.
 */
package unnamed;

public final class EmptyTimeline extends Timeline {
  @Override
  public final int getIndexOfPeriod(final Object o) {
    return -1;
  }

  @Override
  public final Period2 getPeriod(final int n, final Period2 period2, final boolean b) {
    // With a count of 0, any n is out of range.
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int getPeriodCount() {
    return 0;
  }

  @Override
  public final Object getUidOfPeriod(final int n) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final Window2 getWindow(final int n, final Window2 window2, final long n2) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int getWindowCount() {
    return 0;
  }
}
