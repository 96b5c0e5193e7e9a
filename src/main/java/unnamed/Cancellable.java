/*
 * Contract for work that can be cancelled and asked whether it is still active.
 */
package unnamed;

public interface Cancellable {
    public void cancel();

    boolean isActive();
}
