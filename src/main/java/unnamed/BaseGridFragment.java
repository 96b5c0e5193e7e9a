/*
 * Abstract fragment base that adds nothing to HostFragmentBase.
 */
package unnamed;

public abstract class BaseGridFragment extends HostFragmentBase {
}
