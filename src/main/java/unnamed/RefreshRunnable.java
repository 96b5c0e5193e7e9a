/*
 * Runs the wrapped refresh on whatever thread executes it, with no scheduling or thread switch of
 * its own.
 */
package unnamed;

/** A scheduled refresh of the native ads in the promo lists. */
public final class RefreshRunnable implements Runnable {
    private final Runnable refresh;

    public RefreshRunnable(Runnable refresh) {
        this.refresh = refresh;
    }

    @Override
    public void run() {
        refresh.run();
    }
}
