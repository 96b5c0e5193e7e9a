/*
 * Defers one of two static actions of MainNavigationConversationListActionDelegate so it can be
 * posted or run later, passing along the stored view and delegate. Kind 0 runs d and every other
 * kind runs b, each receiving the view first and the delegate second.
 */
package unnamed;

import android.view.View;

import xyz.fenvaria.messenger.activity.main.MainNavigationConversationListActionDelegate;

public final class ConversationListRunnable implements Runnable {
    /**
     * Only the value 0 selects d; any other value, negative ones included, selects b.
     */
    public final int kind;
    public final View toolbar;
    public final MainNavigationConversationListActionDelegate delegate;

    public ConversationListRunnable(
            View toolbar,
            MainNavigationConversationListActionDelegate delegate,
            int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        int i = this.kind;
        MainNavigationConversationListActionDelegate mainNavigationConversationListActionDelegate = this.delegate;
        View view = this.toolbar;
        switch (i) {
            case 0:
                MainNavigationConversationListActionDelegate.d(view, mainNavigationConversationListActionDelegate);
                return;
            default:
                MainNavigationConversationListActionDelegate.b(view, mainNavigationConversationListActionDelegate);
                return;
        }
    }
}
