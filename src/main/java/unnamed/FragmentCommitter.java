/*
 * Holds a fragment manager reference and forwards flushTransactions to N() on that manager's e
 * field.
 */
package unnamed;

public final class FragmentCommitter {

  public final androidx.fragment.app.o fragmentManager;

  public FragmentCommitter(androidx.fragment.app.o fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  public final void flushTransactions() {
    fragmentManager.e.N();
  }
}
