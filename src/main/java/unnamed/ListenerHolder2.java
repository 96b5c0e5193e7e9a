/*
 * Immutable holder for one Delegate reference, fixed at construction.
 */
package unnamed;

public final class ListenerHolder2 {
  public final Delegate delegate;

  public ListenerHolder2(Delegate delegate) {
    this.delegate = delegate;
  }

}
