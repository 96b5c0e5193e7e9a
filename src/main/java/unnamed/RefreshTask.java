/*
 * Decides whether the badge shows on the thread that runs the task, then applies that choice on
 * the main thread, since Android views may only be changed there.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.torverel.trumpet.ui.icon.TrumpetIconView;

/**
 * Background part of TrumpetIconView.refresh (kind 13): reads whether the SDK has a notification
 * to show, then shows or hides the icon's dot on the main thread.
 */
public final class RefreshTask implements Runnable {
    private final Object target;
    private final int kind;

    public RefreshTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every other kind does nothing.
        if (kind == 13) {
            TrumpetIconView view = (TrumpetIconView) target;
            // When the view's own badge switch is off, the SDK is not asked at all.
            boolean show = view.notificationBadgeEnabled
                    && TrumpetSdk.INSTANCE.from(view.getContext()).getSdk().getShowNotificationBadge();
            new Handler(Looper.getMainLooper()).post(() -> {
                IconBinding binding = view.binding;
                // If there is no binding by the time the post runs, nothing is changed.
                if (binding != null) {
                    binding.dot.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        }
    }
}
