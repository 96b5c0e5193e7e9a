/*
 * Responds to transition callbacks on a RequestData. When the transition ends it unregisters
 * itself, hides the single view and shows every view in the list. On resume it registers itself
 * again, and every other callback does nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class HideViewsTransitionListener implements RequestVisitor {
    public final View view;
    public final ArrayList views;

    public HideViewsTransitionListener(View view, ArrayList arrayList) {
        this.view = view;
        this.views = arrayList;
    }

    @Override
    public void onTransitionCancel() {
    }

    @Override
    public void onTransitionEnd(RequestData requestData) {
        // Removing itself first means later end events no longer reach this listener.
        requestData.removeListener(this);
        // 8 and 0 are View.GONE and View.VISIBLE, so the one view is hidden and each view in the
        // list is shown.
        this.view.setVisibility(8);
        ArrayList arrayList = this.views;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(0);
        }
    }

    @Override
    public void onTransitionPause(RequestData requestData) {
    }

    @Override
    public void onTransitionResume(RequestData requestData) {
        requestData.removeListener(this);
        requestData.addListener(this);
    }

    @Override
    public void onTransitionStart() {
    }
}
