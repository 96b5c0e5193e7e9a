/*
 * Sends each touch event to one of five static handlers picked by mode at construction, and
 * returns that handler's result as onTouch's consumed flag. Modes 0 to 2 pass the event first,
 * while mode 3 and any other mode pass the view first.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class SwitchingTouchListener implements View.OnTouchListener {
    public final int mode;

    public SwitchingTouchListener(int i) {
        mode = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                return com.applovin.impl.adview.b.c(motionEvent, view);
            case 1:
                return com.applovin.impl.d2.F(motionEvent, view);
            case 2:
                return com.applovin.impl.f2.I(motionEvent, view);
            case 3:
                return com.inmobi.media.lj.a(view, motionEvent);
            default:
                return com.inmobi.media.wd.a(view, motionEvent);
        }
    }
}
