/*
 * Handles a view's click by kind. Only kind 21 does anything: it opens the Trumpet placement named
 * by the tapped TrumpetIconView's label.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torverel.trumpet.ui.icon.TrumpetIconView;

/**
 * Click listeners of the Trumpet views, picked by kind. Kind 21: a tap on a TrumpetIconView
 * opens the newsfeed of the icon's placement (its label).
 */
public final class IconClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public IconClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 21) {
            TrumpetIconView view = (TrumpetIconView) target;
            Activity activity = LayoutInflaters.findActivity(view.getContext());
            // findActivity walks the context's wrappers. If no FragmentActivity is behind the
            // view, as under an application context, the tap is ignored.
            if (activity instanceof FragmentActivity) {
                TrumpetManager sdk = TrumpetSdk.INSTANCE.from(view.getContext()).getSdk();
                // showPlacement runs before show, both on the SDK instance found from the view's
                // context.
                sdk.showPlacement((FragmentActivity) activity, view.label);
                sdk.show();
            }
        }
    }
}
