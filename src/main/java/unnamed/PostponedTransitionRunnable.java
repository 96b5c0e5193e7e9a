/*
 * Runnable that acts on a stored Fragment when run, choosing the action by the kind fixed at
 * construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class PostponedTransitionRunnable implements Runnable {
    public final int kind;
    public final Fragment fragment;

    public PostponedTransitionRunnable(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        final Fragment f = this.fragment;
        // Kind 0 starts the postponed enter transition; any other kind calls
        // callStartTransitionListener with false.
        switch (i) {
            case 0:
                f.startPostponedEnterTransition();
                return;
            default:
                f.callStartTransitionListener(false);
                return;
        }
    }
}
